/*
 * Holds one global, mutable switch that starts as true.
 */
package com.garleria.quakewarning;

public final class FeatureFlags {

    public static boolean enabled = true;
}
