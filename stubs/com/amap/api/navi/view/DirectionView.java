// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a plain view in place of the SDK's
// custom-drawn one; called members only.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DirectionView extends View {
    public DirectionView(Context context) { super(context); }
    public DirectionView(Context context, AttributeSet attrs) { super(context, attrs); }
}
