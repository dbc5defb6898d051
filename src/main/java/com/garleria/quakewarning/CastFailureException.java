/*
 * A ClassCastException subtype that only passes its message on.
 */
package com.garleria.quakewarning;

public class CastFailureException extends ClassCastException {

    public CastFailureException(String msg) {
        super(msg);
    }
}
