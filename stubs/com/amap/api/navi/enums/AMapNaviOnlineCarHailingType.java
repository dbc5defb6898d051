// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): ride-hailing modes.
package com.amap.api.navi.enums;

public enum AMapNaviOnlineCarHailingType {
    NONE(0), PICKUP(1), TRANSPORT(2);

    private final int value;

    AMapNaviOnlineCarHailingType(int value) { this.value = value; }

    public int getValue() { return value; }
}
