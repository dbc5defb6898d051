/*
 * Declares an empty abstract type with no members or behaviour.
 */
package com.garleria.quakewarning;

public abstract class Placeholder {

}
