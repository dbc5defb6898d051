/*
 * Holds no members; the private constructor blocks instantiation.
 */
package com.pelrovex.resources;

public final class R$raw {
    private R$raw() {}
}
