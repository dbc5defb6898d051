// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a service area or toll gate ahead.
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
    private String name;
    private int remainDist;
    private int type;
    private int detail;

    public String getName() { return name; }
    public int getRemainDist() { return remainDist; }
    public int getType() { return type; }
    public int getDetail() { return detail; }
}
