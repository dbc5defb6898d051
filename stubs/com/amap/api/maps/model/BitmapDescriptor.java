// Stand-in for the AMap 3D map SDK (com.amap.api.maps): a marker icon (the drawable it was made from, 0 if none).
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resId;

    public BitmapDescriptor() {
        this(0);
    }

    public BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
