/*
 * Shows navigation tips from the map SDK's ForbiddenTipView in a full-width popup that does not
 * take focus. The update methods hand route notices, restrictions and traffic incidents to the
 * view, and the view's hide callback dismisses the popup. destroy sets a flag that turns every
 * later update into a no-op, so updates never reach the destroyed view.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapRestrictionInfo;
import com.amap.api.navi.model.AMapTrafficIncidentInfo;
import com.amap.api.navi.view.ForbiddenTipView;

import java.util.List;

public final class ForbiddenTipPopup extends PopupWindow {
    private ForbiddenTipView tipView;
    /**
     * Set only by destroy and never cleared.
     */
    private boolean suppressed = false;

    public ForbiddenTipPopup(Context context) {
        View contentView = ViewInflater.inflate(context, com.amap.api.navi.R.layout.amap_navi_lbs_forbidden_tip_pop, null);
        this.tipView = (ForbiddenTipView) contentView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_forbidden_tip);
        this.tipView.setForbiddenTipListener(new ForbiddenTipView.TipVisibleListener() {
            @Override
            public final void onTipShow() {
            }

            @Override
            public final void onTipHide() {
                // Hiding the tip also closes the popup; errors are swallowed so the view's
                // callback never throws.
                try {
                    if (ForbiddenTipPopup.this.isShowing()) {
                        ForbiddenTipPopup.this.dismiss();
                    }
                } catch (Throwable ignore) {
                }
            }
        });
        this.setContentView(contentView);
        this.setOutsideTouchable(true);
        // Colour 0 is fully transparent, so only the tip view's own drawing shows.
        this.setBackgroundDrawable(new ColorDrawable(0));
        // The height is fixed at 60 dp, converted to pixels for this context's density.
        this.setHeight(com.amap.api.col._3nsl.NaviUiUtil.dipToPx(context, 60));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(false);
    }

    public final void updateNotify(final AMapNaviRouteNotifyData notifyData) {
        if (!this.suppressed) {
            // notifyData must be non-null while updates are not suppressed. Type 21 goes to
            // showGPSWeak and every other type goes to setNotifyData.
            if (notifyData.getNotifyType() == 21) {
                this.tipView.showGPSWeak(notifyData);
            } else {
                this.tipView.setNotifyData(notifyData);
            }
        }
    }

    public final void updateRestriction(AMapRestrictionInfo restrictionInfo) {
        if (!this.suppressed) {
            this.tipView.setRestrictionInfo(restrictionInfo, -1, false);
        }
    }

    public final void updateTrafficIncidents(List<AMapTrafficIncidentInfo> trafficIncidentInfos) {
        if (!this.suppressed) {
            this.tipView.setTrafficIncidentInfo(trafficIncidentInfos, -1, false);
        }
    }

    public final void destroy() {
        try {
            // The flag is set first so later updates are dropped even if destroying the view
            // throws.
            this.suppressed = true;
            this.tipView.destroy();
            if (this.isShowing()) {
                this.dismiss();
            }
        } catch (Throwable ignore) {
        }
    }
}
