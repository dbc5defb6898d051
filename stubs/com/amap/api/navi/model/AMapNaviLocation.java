// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the car location the engine reports.
package com.amap.api.navi.model;

/**
 * Plain holder; every field stays zero or null until it is set.
 */
public class AMapNaviLocation {
    private NaviLatLng coord;
    private float bearing;
    private float speed;
    private int locationType;

    public NaviLatLng getCoord() { return coord; }
    public void setCoord(NaviLatLng coord) { this.coord = coord; }
    public float getBearing() { return bearing; }
    public void setBearing(float bearing) { this.bearing = bearing; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public int getLocationType() { return locationType; }
    public void setLocationType(int type) { this.locationType = type; }
}
