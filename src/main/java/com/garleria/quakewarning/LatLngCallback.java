/*
 * Callback receiving an int type code with an AMap LatLng position.
 */
package com.garleria.quakewarning;

import com.amap.api.maps.model.LatLng;

public interface LatLngCallback {
    void onLocation(int type, LatLng latLng);
}
