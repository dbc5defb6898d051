package com.garleria.quakewarning;

/**
 * Kotlin's require(value.isNotEmpty()) check under the name the callers use: both of Kotlin's functions are
 * inline-only, so Java source has no library member to call instead.
 */
public final class Checks {
    private Checks() {
    }

    /** Kotlin's require(value.isNotEmpty()) check. */
    public static void checkNotEmpty(CharSequence value, String message) {
        if (value == null || value.length() == 0) {
            throw new IllegalArgumentException(message);
        }
    }
}
