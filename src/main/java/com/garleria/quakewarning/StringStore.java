/*
 * Keeps a static string, initially null, that setCachedValue stores and getCurrentValue returns.
 */
package com.garleria.quakewarning;

public final class StringStore {
    private static String cachedValue = null;
    private static String currentValue = null;

    public static String getCurrentValue() {
        return cachedValue;
    }

    public static void setCachedValue(String value) {
        cachedValue = value;
    }
}
