// Stand-in for a navigation-SDK internal that the first commit names in its own package: sends error/info
// logs to the map provider's log server. That server is not reachable from this build: send keeps the
// payloads in memory and schedule reports that nothing was sent (0).
package com.garleria.quakewarning;

import android.content.Context;

import com.amap.api.col._3nsl.ProductInfo;

import java.util.ArrayList;
import java.util.List;

public final class NetworkSender {
    public interface SendCallback {
        void onResult(int batchSize);
    }

    private static final List<String> pending = new ArrayList<>();

    public static synchronized void send(Context context, ProductInfo sdk, String name, UploadConfig config, String payload) {
        pending.add(payload);
    }

    public static void schedule(Context context, UploadConfig config, SendCallback callback) {
        if (callback != null) callback.onResult(0);
    }
}
