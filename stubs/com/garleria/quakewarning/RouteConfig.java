// Stand-in for a navigation-SDK internal that the first commit names in its own package: the last drive
// strategy used and the last cached location (none until one is stored).
package com.garleria.quakewarning;

import android.content.Context;

import com.amap.api.navi.model.NaviLatLng;

public final class RouteConfig {
    private static int routeType = -1;
    private static NaviLatLng cachedLocation;

    public static NaviLatLng getCachedLocation(Context context) { return cachedLocation; }
    public static void setCachedLocation(NaviLatLng location) { cachedLocation = location; }
    public static int getRouteType() { return routeType; }
    public static void setRouteType(int type) { routeType = type; }
}
