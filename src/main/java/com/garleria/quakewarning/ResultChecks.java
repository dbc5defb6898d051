package com.garleria.quakewarning;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure (kotlin.ResultKt) under the name the callers use. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
