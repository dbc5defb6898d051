package com.garleria.quakewarning;

/**
 * The app's string decoder under another name (P).
 * The code hides its strings as byte arrays (stripped here: they are empty). Hidden strings stay hidden:
 * this decodes nothing and gives an empty string for every call.
 */
public final class a30 {
    private a30() {
    }

    public static String P(byte[] data, byte[] key) {
        return "";
    }
}
