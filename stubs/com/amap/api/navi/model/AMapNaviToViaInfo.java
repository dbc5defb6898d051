// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): remaining time/distance to a waypoint.
package com.amap.api.navi.model;

public class AMapNaviToViaInfo {
    private int time;
    private int distance;
    private int trafficlightNum;

    public int getTime() { return time; }
    public int getDistance() { return distance; }
    public int getTrafficlightNum() { return trafficlightNum; }
}
