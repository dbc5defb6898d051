// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a route point given by name,
// coordinate and/or POI id.
package com.amap.api.navi.model;

import com.amap.api.maps.model.LatLng;

public class NaviPoi {
    private final String name;
    private final LatLng coordinate;
    private final String poiId;
    private float direction = 0.1111f;

    public NaviPoi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    public String getName() { return name; }
    public LatLng getCoordinate() { return coordinate; }
    public String getPoiId() { return poiId; }
    public float getDirection() { return direction; }
    public void setDirection(float direction) { this.direction = direction; }
}
