// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a calculated route as the host sees it.
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

public class AMapNaviPath {
    private List<AMapTrafficStatus> trafficStatuses = new ArrayList<>();

    public List<AMapTrafficStatus> getTrafficStatuses() { return trafficStatuses; }
}
