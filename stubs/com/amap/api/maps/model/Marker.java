// Stand-in for the AMap 3D map SDK (com.amap.api.maps): a marker on the map; plain values.
package com.amap.api.maps.model;

public class Marker {
    private LatLng position;
    private BitmapDescriptor icon;
    private float zIndex;
    private final String title;
    private boolean removed;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.icon = options.icon;
        this.zIndex = options.zIndex;
        this.title = options.title;
    }

    public void setPosition(LatLng position) { this.position = position; }
    public LatLng getPosition() { return position; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public BitmapDescriptor getIcon() { return icon; }
    public String getTitle() { return title; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    /**
     * Only flags the marker, which AMap.getMapScreenMarkers then skips; the SDK takes it off the
     * map.
     */
    public void remove() { removed = true; }
    public void destroy() { removed = true; }
    public boolean isRemoved() { return removed; }
}
