// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map view. The SDK's map engine (native, OpenGL) can't
// run here, so the view keeps its AMap (markers and camera state) and draws a plain placeholder: a flat background
// with the markers as dots around the camera centre. Lifecycle calls only record the state.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created, resumed, destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
        map.setOnChangeListener(this::invalidate);
    }

    public AMap getMap() { return map; }

    public void onCreate(Bundle savedInstanceState) { created = true; }
    public void onResume() { resumed = true; }
    public void onPause() { resumed = false; }
    public void onDestroy() { destroyed = true; resumed = false; }
    public void onSaveInstanceState(Bundle outState) {}

    public boolean isCreated() { return created && !destroyed; }
    public boolean isResumed() { return resumed; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isCreated()) return;
        // Equirectangular projection: at zoom z the view spans 360 / 2^(z-1) degrees of longitude.
        LatLng centre = map.getCameraPosition().target;
        double degreesPerPixel = 360.0 / Math.pow(2, map.getCameraPosition().zoom - 1) / Math.max(1, getWidth());
        paint.setColor(Color.RED);
        for (Marker marker : map.getMapScreenMarkers()) {
            LatLng p = marker.getPosition();
            if (p == null) continue;
            float x = (float) (getWidth() / 2.0 + (p.longitude - centre.longitude) / degreesPerPixel);
            float y = (float) (getHeight() / 2.0 - (p.latitude - centre.latitude) / degreesPerPixel);
            canvas.drawCircle(x, y, 6f, paint);
        }
    }
}
