package com.garleria.quakewarning;

/** Keeps a value inside [min, max]. */
public final class DelayCalculator {
    private DelayCalculator() {
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
