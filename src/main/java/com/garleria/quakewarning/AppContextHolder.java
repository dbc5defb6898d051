package com.garleria.quakewarning;

import android.content.Context;

/** Holds the application context for code that has no other. */
public final class AppContextHolder {
    public static volatile Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        if (context == null) {
            init(com.didichuxing.doraemonkit.util.Utils.getApp());
        }
        return context;
    }
}
