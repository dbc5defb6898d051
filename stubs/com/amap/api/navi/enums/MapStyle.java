// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): day/night map styles.
package com.amap.api.navi.enums;

public enum MapStyle {
    AUTO(0), DAY(1), NIGHT(2);

    private final int value;

    MapStyle(int value) { this.value = value; }

    public int getValue() { return value; }

    public static MapStyle getEnum(int value) {
        for (MapStyle style : values()) {
            if (style.value == value) return style;
        }
        return AUTO;
    }
}
