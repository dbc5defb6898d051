/*
 * Stand-in for the ByteDance conversion SDK's sticky-broadcast reader: its start call (register; the SDK's name is
 * obfuscated) reads the sticky broadcast of the ad platform's click (action below, JSON in extra "data") and hands the
 * JSON to the listener as a StickyBroadcast event.
 */
package com.bytedance.ads.convert.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.garleria.quakewarning.EventCallback;

public final class StickyBroadcastManager {
    public static final String ACTION = "com.bytedance.ads.convert.CLICK";
    private final Context context;
    private final EventCallback listener;

    public StickyBroadcastManager(Context context, EventCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void register() {
        Intent sticky = context.registerReceiver(null, new IntentFilter(ACTION));
        if (sticky != null && sticky.getStringExtra("data") != null) {
            listener.onEvent(EventCallback.EventType.StickyBroadcast, sticky.getStringExtra("data"));
        }
    }
}
