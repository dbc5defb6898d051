// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): what the
// engine calls back with a route calculation outcome.
package com.autonavi.amap.navicore;

import com.autonavi.ae.guide.CalcRouteInfo;

public interface AMapNaviCoreObserver {
    void onCalculateRouteSuccess(int[] routeIds, int calcRouteType);
    void onCalculateRouteFailure(CalcRouteInfo info);
}
