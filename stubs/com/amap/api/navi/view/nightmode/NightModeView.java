// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a view that switches between day and
// night looks; here it keeps the flag (and, for images, swaps the day/night resource).
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NightModeView extends View {
    private boolean nightMode;

    public NightModeView(Context context) { super(context); }
    public NightModeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void processNightMode(boolean night) { this.nightMode = night; }
}
