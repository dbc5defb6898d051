/*
 * Declares a location source that takes a LatLngCallback listener, can be started, stopped or set
 * to track, and returns a LatLng on request.
 */
package com.garleria.quakewarning;

import com.amap.api.maps.model.LatLng;

public interface LocationProvider {
    void setListener(LatLngCallback listener);

    void start();

    void setTracking(boolean tracking);

    void stop();

    LatLng getLocation();
}
