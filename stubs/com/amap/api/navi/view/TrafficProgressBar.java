// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a plain view in place of the SDK's
// custom-drawn one; called members only.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TrafficProgressBar extends View {
    public TrafficProgressBar(Context context) { super(context); }
    public TrafficProgressBar(Context context, AttributeSet attrs) { super(context, attrs); }
}
