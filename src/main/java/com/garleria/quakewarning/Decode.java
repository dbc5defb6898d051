package com.garleria.quakewarning;

/**
 * The string decoder of the reflective ad search (s).
 * The code hides its strings as byte arrays (stripped here: they are empty). Hidden strings stay hidden:
 * this decodes nothing and gives an empty string for every call.
 */
public final class Decode {
    private Decode() {
    }

    public static String s(byte[] data, byte[] key) {
        return "";
    }
}
