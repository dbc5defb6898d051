package com.garleria.quakewarning;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's compareValues (kotlin.comparisons) under the name the callers use. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static <T extends Comparable<?>> int compare(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
