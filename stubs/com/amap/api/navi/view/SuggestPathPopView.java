// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the "better route" tip view.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows text plus any extraText in one child TextView; the value and listener are only stored.
 */
public class SuggestPathPopView extends LinearLayout {
    public static final int TIP_HEIGHT = 60;

    private final TextView textView;
    private ForbiddenTipView.TipVisibleListener listener;
    private long value;

    public SuggestPathPopView(Context context) { this(context, null); }
    public SuggestPathPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView);
    }

    public void updatePathInfo(String text, String extraText, long value) {
        this.value = value;
        textView.setText(extraText == null ? text : text + extraText);
    }

    public void setTipListener(ForbiddenTipView.TipVisibleListener listener) { this.listener = listener; }
}
