// Stand-in for the Alipay security SDK's string helper that DataReportClient calls.
package com.garleria.quakewarning;

import java.net.URLEncoder;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** URL-encodes as UTF-8; unencodable input is returned unchanged. */
    public static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
