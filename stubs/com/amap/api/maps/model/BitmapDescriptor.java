// Stand-in for the AMap 3D map SDK (com.amap.api.maps): a marker icon; keeps the drawable resource it was made from.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resourceId;

    public BitmapDescriptor() { this(0); }
    BitmapDescriptor(int resourceId) { this.resourceId = resourceId; }

    public int getResourceId() { return resourceId; }
}
