/*
 * Declares an empty marker interface with no methods at all.
 */
package com.garleria.quakewarning;

public interface Marker3 {
}
