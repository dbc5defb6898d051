/*
 * Exposure states, each mapped to a fixed integer value; NOT_EXPOSURE uses -1.
 */
package com.garleria.quakewarning;

public enum ExposureState {
    EXPOSURE_ONCE(0),
    EXPOSURE_MORE_THAN_ONCE(3),
    RESUME_FORM_PAGE(6),
    RESUME_FORM_BACK(7),
    NOT_EXPOSURE(-1);

    public final int value;

    ExposureState(int i) {
        value = i;
    }
}
