// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a marker the host adds to the
// navigation map.
package com.amap.api.navi;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.navi.model.NaviLatLng;

public class AMapNaviMarkerOptions {
    private NaviLatLng position;
    private BitmapDescriptor bitmapDescriptor;
    private float zIndex;
    private String title;

    public NaviLatLng getPosition() { return position; }
    public AMapNaviMarkerOptions position(NaviLatLng position) { this.position = position; return this; }
    public BitmapDescriptor getBitmapDescriptor() { return bitmapDescriptor; }
    public float getzIndex() { return zIndex; }
    public String getTitle() { return title; }
    public AMapNaviMarkerOptions title(String title) { this.title = title; return this; }
}
