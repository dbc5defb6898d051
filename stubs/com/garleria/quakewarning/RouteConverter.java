// Stand-in for a navigation-SDK internal that the first commit names in its own package: copies a native
// route into the SDK's path holder. Native routes carry no data here; only the travel route's type is
// copied.
package com.garleria.quakewarning;

import com.amap.api.navi.model.NaviPath;
import com.autonavi.ae.route.Route;
import com.autonavi.ae.route.TravelRoute;

public final class RouteConverter {
    public static void convert(Route route, NaviPath path, int index) {
        path.setRouteType(1);
    }

    public static void convertTravel(TravelRoute route, NaviPath path) {
        path.setRouteType(route.getRouteType());
    }
}
