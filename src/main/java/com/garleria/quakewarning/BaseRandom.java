package com.garleria.quakewarning;

import kotlin.random.Random;

/** Kotlin's kotlin.random.Random as its subclasses see it: nextInt3 gives the random bits, nextInt2 an int. */
public abstract class BaseRandom extends Random {
    public abstract int nextInt3(int bitCount);

    public abstract int nextInt2();

    @Override
    public int nextBits(int bitCount) {
        return nextInt3(bitCount);
    }

    @Override
    public int nextInt() {
        return nextInt2();
    }
}
