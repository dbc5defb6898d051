package com.garleria.quakewarning;

import android.content.Context;

/** Opens another app by package name and tells whether it can be opened (AppLaunchBridge). */
public interface AppLauncher {
    void open(Context context, String name, Boolean flag);

    boolean isActive();

    void checkAvailable(String name, ResultCallback<Boolean> callback);
}
