// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a route notification.
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
    private int notifyType;

    public int getNotifyType() { return notifyType; }
    public void setNotifyType(int type) { this.notifyType = type; }
}
