// Stand-in for the AMap navigation SDK (com.amap.api:navi-3dmap): forwards the system's minute ticks to
// its callbacks; registered with the context while it has any.
package com.amap.api.navi.view.statusbar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A single shared receiver registers on the application context at the first add and unregisters
 * once the last callback is removed; each broadcast calls every callback in turn.
 */
public class TimeChangeBroadcastReceiver extends BroadcastReceiver {
    public interface OnTimeChangeCallBack {
        void onUpdate();
    }

    private static TimeChangeBroadcastReceiver instance;
    private final List<OnTimeChangeCallBack> callbacks = new CopyOnWriteArrayList<>();
    private boolean registered;

    public static synchronized TimeChangeBroadcastReceiver getInstance() {
        if (instance == null) instance = new TimeChangeBroadcastReceiver();
        return instance;
    }

    public void addOnTimeChangeCallBack(Context context, OnTimeChangeCallBack callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
        if (!registered) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            context.getApplicationContext().registerReceiver(this, filter);
            registered = true;
        }
    }

    public void removeOnTimeChangeCallBack(Context context, OnTimeChangeCallBack callback) {
        callbacks.remove(callback);
        if (callbacks.isEmpty() && registered) {
            context.getApplicationContext().unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        for (OnTimeChangeCallBack callback : callbacks) callback.onUpdate();
    }
}
