// Stand-in for the AMap 3D map SDK (com.amap.api.maps): map UI switches; plain values.
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean gestureScaleByMapCenter;
    private boolean scaleControlsEnabled;
    private int logoBottomMargin;
    private int logoLeftMargin;

    /**
     * Setters here only store the value, whereas the SDK changes the map's controls and logo
     * placement.
     */
    public void setZoomControlsEnabled(boolean enabled) { this.zoomControlsEnabled = enabled; }
    public void setGestureScaleByMapCenter(boolean enabled) { this.gestureScaleByMapCenter = enabled; }
    public void setScaleControlsEnabled(boolean enabled) { this.scaleControlsEnabled = enabled; }
    public void setLogoBottomMargin(int margin) { this.logoBottomMargin = margin; }
    public void setLogoLeftMargin(int margin) { this.logoLeftMargin = margin; }
}
