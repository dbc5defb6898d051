// Stand-in for a navigation-SDK internal that the first commit names in its own package: the offline-map
// UI's loader for its layouts and resources (see ViewInflater).
package com.garleria.quakewarning;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

public final class ViewUtil {
    private static Resources resources;

    public static View createGroupLayout(Context context, int layoutId) {
        resources = context.getResources();
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static Resources getResources() {
        return resources;
    }
}
