/*
 * Holds one SharedState in a public static field that any code may read or replace.
 */
package com.garleria.quakewarning;

public final class SharedInstanceHolder {
    public static SharedState sharedInstance;
}
