package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the map SDK's MapView (com.amap.api.maps, not served here): a plain view group, so that the layouts
 * that hold a map inflate. Only the type the bindings name; the map stand-in of the start work adds its members.
 */
public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
