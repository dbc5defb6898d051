package com.garleria.quakewarning;

/** ColorParser under the name and form the VIP list calls (parseColor with its default colour left out). */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int parseColor$default(String color, int defaultColor, int mask, Object marker) {
        return ColorParser.parse(color, defaultColor, mask, marker);
    }
}
