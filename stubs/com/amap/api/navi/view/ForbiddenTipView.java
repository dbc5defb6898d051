// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): the tip view for route notices,
// restrictions and incidents. Plain layout; it keeps what it was given and tells its listener when it
// is shown or hidden.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapRestrictionInfo;
import com.amap.api.navi.model.AMapTrafficIncidentInfo;

import java.util.List;

public class ForbiddenTipView extends LinearLayout {
    public interface TipVisibleListener {
        void onTipShow();
        void onTipHide();
    }

    private TipVisibleListener listener;
    private Object shown;

    public ForbiddenTipView(Context context) { super(context); }
    public ForbiddenTipView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setForbiddenTipListener(TipVisibleListener listener) { this.listener = listener; }
    public void setNotifyData(AMapNaviRouteNotifyData data) { show(data); }
    public void showGPSWeak(AMapNaviRouteNotifyData data) { show(data); }
    public void setRestrictionInfo(AMapRestrictionInfo info, int distance, boolean force) { show(info); }
    public void setTrafficIncidentInfo(List<AMapTrafficIncidentInfo> infos, int distance, boolean force) { show(infos); }

    public void destroy() {
        shown = null;
        if (listener != null) listener.onTipHide();
    }

    private void show(Object content) {
        shown = content;
        if (listener != null) listener.onTipShow();
    }
}
