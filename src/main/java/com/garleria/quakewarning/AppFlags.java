/*
 * Holds two global mutable switches: enabled starts false and ready starts true.
 */
package com.garleria.quakewarning;

public final class AppFlags {

    public static boolean enabled = false;

    public static boolean ready = true;
}
