package com.garleria.quakewarning;

import kotlin.ResultKt;

/** Kotlin's Result.throwOnFailure (kotlin.ResultKt) under the name the callers use. */
public final class FailureChecks {
    private FailureChecks() {
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
