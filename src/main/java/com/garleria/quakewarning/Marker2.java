/*
 * Declares an empty interface; implementing it adds no methods to a class.
 */
package com.garleria.quakewarning;

public interface Marker2 {
}
