/*
 * Holds a fixed set of regular expressions whose sources are decoded from StringTable when the
 * class loads, and compiles them once, on the first request. The static block decodes a subset
 * again and discards the results. compilePatterns is synchronized and keeps its result in
 * cachedPatterns, so later calls return the same array without compiling again.
 */
package com.garleria.quakewarning;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class PatternCache {

    public static final String[] patternSources = new String[]{
            StringTable.decode(StringTable.ENC0), StringTable.decode(StringTable.ENC1),
            StringTable.decode(StringTable.ENC2), StringTable.decode(StringTable.ENC3),
            StringTable.decode(StringTable.ENC4), StringTable.decode(StringTable.ENC5),
            StringTable.decode(StringTable.ENC6), StringTable.decode(StringTable.ENC7),
            StringTable.decode(StringTable.ENC8), StringTable.decode(StringTable.ENC9),
            StringTable.decode(StringTable.ENC10), StringTable.decode(StringTable.ENC11),
            StringTable.decode(StringTable.ENC12), StringTable.decode(StringTable.ENC13),
            StringTable.decode(StringTable.ENC14), StringTable.decode(StringTable.ENC15),
            StringTable.decode(StringTable.ENC16), StringTable.decode(StringTable.ENC17),
            StringTable.decode(StringTable.ENC18), StringTable.decode(StringTable.ENC19),
            StringTable.decode(StringTable.ENC20)
    };

    static {
        // 部分字符串再次解码，结果不使用
        StringTable.decode(StringTable.ENC0);
        StringTable.decode(StringTable.ENC1);
        StringTable.decode(StringTable.ENC2);
        StringTable.decode(StringTable.ENC3);
        StringTable.decode(StringTable.ENC4);
        StringTable.decode(StringTable.ENC5);
        StringTable.decode(StringTable.ENC6);
        StringTable.decode(StringTable.ENC7);
        StringTable.decode(StringTable.ENC9);
        StringTable.decode(StringTable.ENC16);
        StringTable.decode(StringTable.ENC17);
        StringTable.decode(StringTable.ENC18);
        StringTable.decode(StringTable.ENC19);
        StringTable.decode(StringTable.ENC20);
    }

    public static volatile Pattern[] cachedPatterns = null;

    public static synchronized Pattern[] compilePatterns() {
        if (cachedPatterns != null) {
            return cachedPatterns;
        }
        // This array of nulls is only a placeholder. It is replaced below by the compiled list, so
        // the returned length counts only the sources that compiled.
        cachedPatterns = new Pattern[patternSources.length];
        ArrayList<Pattern> compiled = new ArrayList<>();
        for (int i = 0; i < cachedPatterns.length; i++) {
            try {
                // A source that throws anything while compiling is skipped silently, so positions
                // in the result need not match positions in patternSources.
                compiled.add(Pattern.compile(patternSources[i]));
            } catch (Throwable ignored) {
            }
        }
        cachedPatterns = compiled.toArray(new Pattern[0]);
        return cachedPatterns;
    }
}
