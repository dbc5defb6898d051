package com.garleria.quakewarning;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under odd member names: Ü and û = checkNotNullParameter, ¥ = checkNotNullExpressionValue, P = areEqual. */
public final class u7ac3 {
    private u7ac3() {
    }

    public static void Ü(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void û(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void ¥(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean P(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
