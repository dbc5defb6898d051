/*
 * Holds one eagerly created instance; the private constructor prevents any other.
 */
package com.garleria.quakewarning;

/**
 * holder
 */
public final class SharedInstance {
    public final static SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {}
}
