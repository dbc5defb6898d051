/*
 * Stand-in for the ByteDance conversion SDK's client info: a client id made once and kept in the app's
 * SharedPreferences, and the click events tracked (kept in memory; no data leaves the device).
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClientInfo {
    public static final List<TrackEvent> tracked = new CopyOnWriteArrayList<>();
    private static ClientInfo instance;
    public final String clientId;

    private ClientInfo(String clientId) {
        this.clientId = clientId;
    }

    public static synchronized ClientInfo get(Context context) {
        if (instance == null) {
            SharedPreferences prefs = context.getSharedPreferences("convert_sdk", Context.MODE_PRIVATE);
            String id = prefs.getString("client_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("client_id", id).apply();
            }
            instance = new ClientInfo(id);
        }
        return instance;
    }

    public static void track(Context context, TrackEvent event) {
        tracked.add(event);
    }
}
