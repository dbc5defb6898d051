package com.garleria.quakewarning;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.checkNotNull under the name the callers use. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
