// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): a route
// point handed to the engine.
package com.autonavi.ae.route;

import com.amap.api.navi.model.NaviLatLng;

public class CorePoiInfo {
    public NaviLatLng locPoint;
    public NaviLatLng enterLocPoint;
    public float startAngle = -1f;
    public String mid;
    public String typeCode;
    public String parentID;
    public String name;
}
