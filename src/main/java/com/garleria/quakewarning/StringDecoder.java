package com.garleria.quakewarning;

/**
 * The app's string decoder (decode; P is the same call in the Kotlin ad classes).
 * The code hides its strings as byte arrays (stripped here: they are empty). Hidden strings stay hidden:
 * this decodes nothing and gives an empty string for every call.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String P(byte[] data, byte[] key) {
        return "";
    }
}
