// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map controller, with only the members the
// navigation parts call (UI settings, traffic layer, markers, listener types). No map is drawn; markers
// are kept in a list, the camera keeps its target and zoom. The home and detail screens add clear, moveCamera and
// the terrain approval number (the SDK's own data, which this stand-in does not have: empty).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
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
    private LatLng cameraTarget = new LatLng(0, 0);
    private float cameraZoom = 10f;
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

    public void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) cameraTarget = update.target;
        if (update.zoom != null) cameraZoom = update.zoom;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(cameraTarget, cameraZoom);
    }

    public String getTerrainApprovalNumber() {
        return "";
    }

    public void setOnCameraChangeListener(OnCameraChangeListener l) { this.cameraChangeListener = l; }
    public void setOnMapLoadedListener(OnMapLoadedListener l) { this.mapLoadedListener = l; }
    public void setOnMapTouchListener(OnMapTouchListener l) { this.mapTouchListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { this.markerClickListener = l; }
    public void setOnPolylineClickListener(OnPolylineClickListener l) { this.polylineClickListener = l; }
}
