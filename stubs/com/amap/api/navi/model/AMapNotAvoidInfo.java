// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a restriction on the route that could
// not be avoided.
package com.amap.api.navi.model;

public class AMapNotAvoidInfo {
    public int type;
    public int distToCar;

    public boolean isValid() { return type != 0; }

    public static String getLimitText(int type) { return ""; }
}
