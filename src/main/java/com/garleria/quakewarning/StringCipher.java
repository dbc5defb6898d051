package com.garleria.quakewarning;

/**
 * The string decoder of AnalyticsHelper.
 * The code hides its strings as byte arrays (stripped here: they are empty). Hidden strings stay hidden:
 * this decodes nothing and gives an empty string for every call.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
