package com.garleria.quakewarning;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure (kotlin.ResultKt) under the name the callers use. */
public final class uaf3b {
    private uaf3b() {
    }

    public static void T诠뼼嵱촏鶠糍鬤(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
