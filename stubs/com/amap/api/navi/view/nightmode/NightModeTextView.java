// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a view that switches between day and
// night looks; here it keeps the flag (and, for images, swaps the day/night resource).
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NightModeTextView extends TextView {
    private boolean nightMode;

    public NightModeTextView(Context context) { super(context); }
    public NightModeTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void processNightMode(boolean night) { this.nightMode = night; }
}
