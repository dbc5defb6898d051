// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): one route-guide step.
package com.amap.api.navi.model;

public class AMapNaviRouteGuideSegment {
    private String description;
    private int stepIconType;

    public String getDescription() { return description; }
    public int getStepIconType() { return stepIconType; }
}
