// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the SDK-internal navigation-info update.
package com.amap.api.navi.model;

import android.graphics.Bitmap;

/**
 * The icon bitmap has no setter, so it stays null.
 */
public class InnerNaviInfo extends NaviInfo {
    private String currentRoadName;
    private Bitmap iconBitmap;
    private int iconType;

    public String getCurrentRoadName() { return currentRoadName; }
    public void setCurrentRoadName(String name) { this.currentRoadName = name; }
    public Bitmap getIconBitmap() { return iconBitmap; }
    public int getIconType() { return iconType; }
    public void setIconType(int type) { this.iconType = type; }
}
