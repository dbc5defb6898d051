// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): route textures and overview padding.
package com.amap.api.navi.model;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The setters only store bitmaps; getRect stays null because nothing sets it.
 */
public class RouteOverlayOptions {
    private Bitmap smoothTraffic, unknownTraffic, slowTraffic, jamTraffic, veryJamTraffic, passRoute;
    private Rect rect;

    public void setSmoothTraffic(Bitmap bitmap) { this.smoothTraffic = bitmap; }
    public void setUnknownTraffic(Bitmap bitmap) { this.unknownTraffic = bitmap; }
    public void setSlowTraffic(Bitmap bitmap) { this.slowTraffic = bitmap; }
    public void setJamTraffic(Bitmap bitmap) { this.jamTraffic = bitmap; }
    public void setVeryJamTraffic(Bitmap bitmap) { this.veryJamTraffic = bitmap; }
    public void setPassRoute(Bitmap bitmap) { this.passRoute = bitmap; }
    public Rect getRect() { return rect; }
}
