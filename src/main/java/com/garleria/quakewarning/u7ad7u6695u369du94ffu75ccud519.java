package com.garleria.quakewarning;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's COROUTINE_SUSPENDED marker under an odd name (b䊌廊). */
public final class u7ad7u6695u369du94ffu75ccud519 {
    private u7ad7u6695u369du94ffu75ccud519() {
    }

    public static Object b䊌廊() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
