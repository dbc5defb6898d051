// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a plain view in place of the SDK's
// custom-drawn one; called members only.
package com.amap.api.navi.view;

import android.graphics.Bitmap;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NextTurnTipView extends ImageView {
    public NextTurnTipView(Context context) { super(context); }
    public NextTurnTipView(Context context, AttributeSet attrs) { super(context, attrs); }

    private int iconType;

    public void setIconBitmap(Bitmap bitmap) { setImageBitmap(bitmap); }
    public void setIconType(int type) { this.iconType = type; }
}
