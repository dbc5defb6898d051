// Stand-in for a navigation-SDK internal that the first commit names in its own package: the GPS signal
// level shown by the navigation-info panels, from the engine's strength value.
package com.garleria.quakewarning;

public enum GpsStatus {
    NONE, WEAK, STRONG;

    public static GpsStatus of(int strength) {
        if (strength <= 0) return NONE;
        return strength == 1 ? WEAK : STRONG;
    }
}
