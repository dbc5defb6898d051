package com.garleria.quakewarning;

/**
 * The string decoder of the plugin reflection and the native loader (decode, combine).
 * The code hides its strings as byte arrays (stripped here: they are empty). Hidden strings stay hidden:
 * this decodes nothing and gives an empty string for every call.
 */
public final class ByteStrings {
    private ByteStrings() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String combine(byte[] data, byte[] key) {
        return "";
    }
}
