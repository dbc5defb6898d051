// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map controller. No map engine runs here: markers are
// kept in a list (clear() removes them), the camera (centre and zoom) is kept as moveCamera sets it, and the UI
// settings are plain values. The listener types are those the navigation parts name.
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

    /** The review number of the map data, which the SDK reports for display under the map (the stand-in has none of its own). */
    private static final String TERRAIN_APPROVAL_NUMBER = "GS(0000)0000号";

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private boolean trafficEnabled;
    private Runnable onChange;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMapTouchListener mapTouchListener;
    private OnMarkerClickListener markerClickListener;
    private OnPolylineClickListener polylineClickListener;

    public UiSettings getUiSettings() { return uiSettings; }
    public boolean isTrafficEnabled() { return trafficEnabled; }
    public void setTrafficEnabled(boolean enabled) { this.trafficEnabled = enabled; }
    public String getTerrainApprovalNumber() { return TERRAIN_APPROVAL_NUMBER; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        changed();
        return marker;
    }

    /** Removes every marker (and, in the SDK, every other overlay). */
    public void clear() {
        markers.clear();
        changed();
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker m : markers) if (!m.isRemoved()) shown.add(m);
        return shown;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        changed();
    }

    public CameraPosition getCameraPosition() { return camera; }

    void setOnChangeListener(Runnable onChange) { this.onChange = onChange; }

    private void changed() {
        if (onChange != null) onChange.run();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener l) { this.cameraChangeListener = l; }
    public void setOnMapLoadedListener(OnMapLoadedListener l) { this.mapLoadedListener = l; }
    public void setOnMapTouchListener(OnMapTouchListener l) { this.mapTouchListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { this.markerClickListener = l; }
    public void setOnPolylineClickListener(OnPolylineClickListener l) { this.polylineClickListener = l; }
}
