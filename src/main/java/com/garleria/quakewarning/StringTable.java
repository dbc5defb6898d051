package com.garleria.quakewarning;

/**
 * The table of hidden pattern sources that PatternCache decodes. The encoded entries were stripped (empty here),
 * and hidden strings stay hidden: decode gives an empty string for every entry.
 */
public final class StringTable {
    public static final byte[] ENC0 = new byte[0];
    public static final byte[] ENC1 = new byte[0];
    public static final byte[] ENC2 = new byte[0];
    public static final byte[] ENC3 = new byte[0];
    public static final byte[] ENC4 = new byte[0];
    public static final byte[] ENC5 = new byte[0];
    public static final byte[] ENC6 = new byte[0];
    public static final byte[] ENC7 = new byte[0];
    public static final byte[] ENC8 = new byte[0];
    public static final byte[] ENC9 = new byte[0];
    public static final byte[] ENC10 = new byte[0];
    public static final byte[] ENC11 = new byte[0];
    public static final byte[] ENC12 = new byte[0];
    public static final byte[] ENC13 = new byte[0];
    public static final byte[] ENC14 = new byte[0];
    public static final byte[] ENC15 = new byte[0];
    public static final byte[] ENC16 = new byte[0];
    public static final byte[] ENC17 = new byte[0];
    public static final byte[] ENC18 = new byte[0];
    public static final byte[] ENC19 = new byte[0];
    public static final byte[] ENC20 = new byte[0];

    private StringTable() {
    }

    public static String decode(byte[] encoded) {
        return "";
    }
}
