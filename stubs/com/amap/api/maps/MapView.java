package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the map SDK's MapView (com.amap.api.maps, not served here): a plain view group, so that the layouts
 * that hold a map inflate. It holds one {@link AMap} (markers and camera state) and draws a plain grey placeholder
 * instead of map tiles; the lifecycle calls only record the state.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap();
    private boolean created;
    private boolean resumed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        created = false;
        map.clear();
    }
}
