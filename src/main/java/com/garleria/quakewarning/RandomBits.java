package com.garleria.quakewarning;

import kotlin.random.RandomKt;

/** Kotlin's takeUpperBits (kotlin.random) under the name the callers use. */
public final class RandomBits {
    private RandomBits() {
    }

    public static int takeUpperBits(int value, int bitCount) {
        return RandomKt.takeUpperBits(value, bitCount);
    }
}
