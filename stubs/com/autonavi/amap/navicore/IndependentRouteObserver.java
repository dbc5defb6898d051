// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): outcome
// of an independent route request.
package com.autonavi.amap.navicore;

import com.autonavi.ae.guide.CalcRouteInfo;
import com.autonavi.ae.route.Route;
import com.autonavi.ae.route.TravelRoute;

public interface IndependentRouteObserver {
    void onNewDriveRouteSuccess(Route[] routes, long requestId);
    void onNewTravelRouteSuccess(TravelRoute[] routes, long requestId);
    void onNewRouteError(CalcRouteInfo info);
}
