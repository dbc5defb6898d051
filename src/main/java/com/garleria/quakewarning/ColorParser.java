package com.garleria.quakewarning;

import android.graphics.Color;

/** Colour strings such as "#2557F5" to colour ints; a string that isn't a colour gives the default. */
public final class ColorParser {
    public static final int DEFAULT_COLOR = Color.BLACK;

    private ColorParser() {
    }

    public static int parse(String color, int defaultColor) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException e) {
            return defaultColor;
        }
    }

    /** The form with the default colour left out (bit 0 of mask set). */
    public static int parse(String color, int defaultColor, int mask, Object marker) {
        return parse(color, (mask & 1) != 0 ? DEFAULT_COLOR : defaultColor);
    }
}
