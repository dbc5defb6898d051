// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a group of route-guide steps.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

/**
 * No setters: the fields stay zero or null, and segments stays an empty list.
 */
public class AMapNaviRouteGuideGroup {
    private int groupIconType;
    private int groupLen;
    private String groupName;
    private int trafficLightsCount;
    private List<AMapNaviRouteGuideSegment> segments = new ArrayList<>();

    public int getGroupIconType() { return groupIconType; }
    public int getGroupLen() { return groupLen; }
    public String getGroupName() { return groupName; }
    public int getTrafficLightsCount() { return trafficLightsCount; }
    public List<AMapNaviRouteGuideSegment> getSegments() { return segments; }
}
