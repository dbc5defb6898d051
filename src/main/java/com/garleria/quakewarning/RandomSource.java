/*
 * Implements BaseRandom's int methods using a java.util.Random that subclasses supply through
 * getRandom.
 */
package com.garleria.quakewarning;

import java.util.Random;
import kotlin.random.RandomKt;

public abstract class RandomSource extends BaseRandom {
    @Override
    public int nextInt3(int i) {
        // Keeps only the top i bits of one full random int.
        return RandomKt.takeUpperBits(getRandom().nextInt(), i);
    }

    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }

    public abstract Random getRandom();
}
