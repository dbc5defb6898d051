// Stand-in for a navigation-SDK internal that the first commit names in its own package: the heading
// source for a route's start (0.1111f when it has none).
package com.garleria.quakewarning;

public interface BearingProvider {
    float getBearing(double latitude, double longitude);

    void setEnabled(boolean enabled);
}
