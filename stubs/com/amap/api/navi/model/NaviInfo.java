// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a navigation-info update.
package com.amap.api.navi.model;

/**
 * Plain holder; remaining distance, time and lights stay zero until set, and the nested infos stay
 * null.
 */
public class NaviInfo {
    private AMapNotAvoidInfo notAvoidInfo;
    private AMapNaviToViaInfo[] toViaInfo;
    private int pathRetainDistance;
    private int pathRetainTime;
    private int routeRemainLightCount;

    public AMapNotAvoidInfo getNotAvoidInfo() { return notAvoidInfo; }
    public void setNotAvoidInfo(AMapNotAvoidInfo info) { this.notAvoidInfo = info; }
    public AMapNaviToViaInfo[] getToViaInfo() { return toViaInfo; }
    public void setToViaInfo(AMapNaviToViaInfo[] info) { this.toViaInfo = info; }
    public int getPathRetainDistance() { return pathRetainDistance; }
    public void setPathRetainDistance(int distance) { this.pathRetainDistance = distance; }
    public int getPathRetainTime() { return pathRetainTime; }
    public void setPathRetainTime(int seconds) { this.pathRetainTime = seconds; }
    public int getRouteRemainLightCount() { return routeRemainLightCount; }
    public void setRouteRemainLightCount(int count) { this.routeRemainLightCount = count; }
}
