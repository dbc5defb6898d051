// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): a plain view in place of the SDK's
// custom-drawn one; called members only.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class OverviewButtonView extends ImageView {
    public OverviewButtonView(Context context) { super(context); }
    public OverviewButtonView(Context context, AttributeSet attrs) { super(context, attrs); }

    private boolean checked;

    public void setChecked(boolean checked) { this.checked = checked; setSelected(checked); }
}
