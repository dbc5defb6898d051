// Stand-in for the analytics SDK's session config that BackgroundSendGuard reads: paused flag and preferences.
package com.garleria.quakewarning;

import android.content.SharedPreferences;

public class RequestConfig {
    public volatile boolean paused;
    public final SharedPreferences prefs;

    public RequestConfig(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
