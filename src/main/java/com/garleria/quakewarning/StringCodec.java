package com.garleria.quakewarning;

/**
 * The string decoder of AppFacade and ComponentKey.
 * The code hides its strings as byte arrays (stripped here: they are empty). Hidden strings stay hidden:
 * this decodes nothing and gives an empty string for every call.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
