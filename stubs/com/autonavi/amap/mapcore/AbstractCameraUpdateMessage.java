// Stand-in for the AMap map SDK engine bindings (com.autonavi): a camera update; NaN/null fields are
// "unchanged". normalChange applies the set fields to a map state.
package com.autonavi.amap.mapcore;

import android.graphics.Point;

import com.autonavi.amap.api.mapcore.IGLMapState;

public abstract class AbstractCameraUpdateMessage {
    public Point geoPoint;
    public float zoom = Float.NaN;
    public float bearing = Float.NaN;
    public float tilt = Float.NaN;

    public abstract void runCameraUpdate(IGLMapState state);

    public abstract void mergeCameraUpdateDelegate(AbstractCameraUpdateMessage target);

    public void normalChange(IGLMapState state) {
        if (geoPoint != null) state.setMapGeoCenter(geoPoint.x, geoPoint.y);
        if (!Float.isNaN(zoom)) state.setMapZoomer(zoom);
        if (!Float.isNaN(bearing)) state.setMapAngle(bearing);
        if (!Float.isNaN(tilt)) state.setCameraDegree(tilt);
    }
}
