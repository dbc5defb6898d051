// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): vehicle info.
package com.amap.api.navi.model;

public class AMapCarInfo {
    private boolean restriction;

    public boolean isRestriction() { return restriction; }
    public void setRestriction(boolean restriction) { this.restriction = restriction; }
}
