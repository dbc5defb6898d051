// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the SDK's internal route holder.
package com.amap.api.navi.model;

public class NaviPath {
    public AMapNaviPath amapNaviPath = new AMapNaviPath();
    private int routeType = 1;

    public int getRouteType() { return routeType; }
    public void setRouteType(int routeType) { this.routeType = routeType; }
}
