/*
 * Wraps a navigation SDK suggested-path tip view in a full-width, non-focusable popup that is
 * dismissed by outside touches or when the tip reports it has hidden. The constructor inflates and
 * configures the window once. showTip only updates the tip's content and hide listener; the caller
 * must show the window.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.navi.view.ForbiddenTipView;
import com.amap.api.navi.view.SuggestPathPopView;

public final class SuggestPathPopup extends PopupWindow {
    private SuggestPathPopView tipView;

    public SuggestPathPopup(Context context) {
        View inflate = ViewInflater.inflate(context, com.amap.api.navi.R.layout.amap_navi_lbs_route_foot_view_suggestpath, null);
        this.tipView = (SuggestPathPopView) inflate.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_suggestpath_tip);
        this.tipView.setBackgroundResource(com.amap.api.navi.R.drawable.amap_navi_tip_bg_white);
        setContentView(inflate);
        setOutsideTouchable(true);
        // Color 0 is fully transparent, so only the tip's own white background is visible.
        setBackgroundDrawable(new ColorDrawable(0));
        // The tip's height constant is in dip and is converted to pixels for this context.
        setHeight(com.amap.api.col._3nsl.NaviUiUtil.dipToPx(context, SuggestPathPopView.TIP_HEIGHT));
        // The popup spans the full width.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window takes no focus, so key input stays with the screen beneath it.
        setFocusable(false);
    }

    public final void showTip(String text, String extraText, long value) {
        this.tipView.updatePathInfo(text, extraText, value);
        // Each call replaces the listener. The hide callback checks isShowing so it never
        // dismisses a window that is already closed.
        this.tipView.setTipListener(new ForbiddenTipView.TipVisibleListener() {
            @Override
            public final void onTipHide() {
                if (SuggestPathPopup.this.isShowing()) {
                    SuggestPathPopup.this.dismiss();
                }
            }

            @Override
            public final void onTipShow() {
            }
        });
    }
}
