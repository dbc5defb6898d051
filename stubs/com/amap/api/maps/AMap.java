// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map controller, with only the members the
// navigation parts call (UI settings, traffic layer, markers, listener types). No map is drawn; markers
// are kept in a list. To be extended for the home screen.
package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {}
    public interface OnMapLoadedListener {}
    public interface OnMapTouchListener {}
    public interface OnMarkerClickListener {}
    public interface OnPolylineClickListener {}

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private boolean trafficEnabled;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMapTouchListener mapTouchListener;
    private OnMarkerClickListener markerClickListener;
    private OnPolylineClickListener polylineClickListener;

    public UiSettings getUiSettings() { return uiSettings; }
    public boolean isTrafficEnabled() { return trafficEnabled; }
    public void setTrafficEnabled(boolean enabled) { this.trafficEnabled = enabled; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener l) { this.cameraChangeListener = l; }
    public void setOnMapLoadedListener(OnMapLoadedListener l) { this.mapLoadedListener = l; }
    public void setOnMapTouchListener(OnMapTouchListener l) { this.mapTouchListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { this.markerClickListener = l; }
    public void setOnPolylineClickListener(OnPolylineClickListener l) { this.polylineClickListener = l; }
}
