// Stand-in for the AMap navigation SDK engine bindings (com.autonavi, native in the real SDK): a native
// walk/ride route.
package com.autonavi.ae.route;

public class TravelRoute {
    private final int routeType;

    public TravelRoute(int routeType) { this.routeType = routeType; }

    public int getRouteType() { return routeType; }
}
