package com.garleria.quakewarning;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's COROUTINE_SUSPENDED marker (kotlin.coroutines.intrinsics) under the name the callers use. */
public final class CoroutineIntrinsicsKt {
    private CoroutineIntrinsicsKt() {
    }

    public static Object getCOROUTINE_SUSPENDED() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
