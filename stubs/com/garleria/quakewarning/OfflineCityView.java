// Stand-in for a navigation-SDK internal that the first commit names in its own package: the row view
// of one offline-map city (a plain text row here).
package com.garleria.quakewarning;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

public class OfflineCityView {
    private final TextView rootView;
    private final OfflineMapManager manager;
    private OfflineMapCity city;
    private int style;

    public OfflineCityView(Context context, OfflineMapManager manager) {
        this.rootView = new TextView(context);
        this.manager = manager;
    }

    public void setStyle(int style) { this.style = style; }
    public View getRootView() { return rootView; }
    public void setCity(OfflineMapCity city) {
        this.city = city;
        rootView.setText(city == null ? "" : String.valueOf(city));
    }
}
