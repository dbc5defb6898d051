// Stand-in for the AMap map SDK engine bindings (com.autonavi): the map camera state.
package com.autonavi.amap.api.mapcore;

import android.graphics.Point;

public interface IGLMapState {
    void setMapGeoCenter(int x, int y);
    void setMapZoomer(float zoom);
    void setMapAngle(float bearing);
    void setCameraDegree(float tilt);
}
