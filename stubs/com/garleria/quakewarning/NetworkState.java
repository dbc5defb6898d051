// Stand-in for a navigation-SDK internal that the first commit names in its own package: the current
// network type (0 none, 1 Wi-Fi, 2 mobile, 3 other) from ConnectivityManager.
package com.garleria.quakewarning;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkState {
    private final Context context;

    private NetworkState(Context context) { this.context = context.getApplicationContext(); }

    public static NetworkState getInstance(Context context) { return new NetworkState(context); }

    public static boolean isConnected(Context context) { return getInstance(context).getType() != 0; }

    public int getType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 0;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return 1;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return 2;
        return 3;
    }
}
