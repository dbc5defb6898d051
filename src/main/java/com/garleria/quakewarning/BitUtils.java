package com.garleria.quakewarning;

public class BitUtils {
    // Sets the bit at position i2 of i when z is true.
    public static int setBit(int i, boolean z, int i2) {
        return i | ((z ? 1 : 0) << i2);
    }
}
