/*
 * Stand-in for the push service that MainActivity turns on or off (enable/disable). No push server is reachable
 * here: it keeps whether push is on, in the app's SharedPreferences, for the next start to read (isEnabled).
 */
package com.garleria.quakewarning;

import android.content.Context;

public final class PushSetup {
    private static final String PREFS = "push_setup";

    public static void enable(Context context) {
        set(context, true);
    }

    public static void disable(Context context) {
        set(context, false);
    }

    public static boolean isEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("enabled", false);
    }

    private static void set(Context context, boolean on) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("enabled", on).apply();
    }
}
