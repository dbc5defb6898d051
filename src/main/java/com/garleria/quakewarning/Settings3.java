/*
 * Holds a settable label and an enabled flag that starts false and can be set and read.
 */
package com.garleria.quakewarning;

public final class Settings3 {
    private boolean enabled = false;
    private String label = null;

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
