package com.garleria.quakewarning;

import kotlin.coroutines.jvm.internal.Boxing;

/** Kotlin's boxBoolean (kotlin.coroutines.jvm.internal.Boxing) under an odd name (P). */
public final class u3546u1eefu58b8u4b9d {
    private u3546u1eefu58b8u4b9d() {
    }

    public static Boolean P(boolean value) {
        return Boxing.boxBoolean(value);
    }
}
