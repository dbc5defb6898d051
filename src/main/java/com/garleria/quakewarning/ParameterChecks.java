package com.garleria.quakewarning;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics.checkNotNullParameter under the name the callers use. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
