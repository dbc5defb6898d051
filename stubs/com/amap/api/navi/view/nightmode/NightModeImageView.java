// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a view that switches between day and
// night looks; here it keeps the flag (and, for images, swaps the day/night resource).
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NightModeImageView extends ImageView {
    private boolean nightMode;

    public NightModeImageView(Context context) { super(context); }
    public NightModeImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    private int dayResId, nightResId;

    public void processNightMode(boolean night) {
        this.nightMode = night;
        int res = night ? nightResId : dayResId;
        if (res != 0) setImageResource(res);
    }

    public void setDayNightModeImageResource(int dayResId, int nightResId) {
        this.dayResId = dayResId;
        this.nightResId = nightResId;
        setImageResource(nightMode ? nightResId : dayResId);
    }
}
