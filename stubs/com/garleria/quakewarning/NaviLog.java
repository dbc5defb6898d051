// Stand-in for a navigation-SDK internal that the first commit names in its own package: the SDK's
// navigation action log, written to logcat.
package com.garleria.quakewarning;

import android.util.Log;

public final class NaviLog {
    public static void record(String category, String message) {
        Log.i("NaviLog", category + ": " + message);
    }
}
