/*
 * Stand-in for the ByteDance UAID (carrier unique-id) delegate that ConvertSdkManager asks: no carrier id service
 * is reachable here, so the asynchronous lookup ends with no id (the callback, when given, gets null).
 */
package com.bytedance.ad.common.uaid.identity;

import android.content.Context;

public final class UAIDDelegate {
    public static final UAIDDelegate INSTANCE = new UAIDDelegate();
    public volatile boolean requested;

    public interface Callback {
        void onResult(String uaid);
    }

    public void getUAIDInfoAsync(Context context, Callback callback) {
        requested = true;
        if (callback != null) {
            callback.onResult(null);
        }
    }
}
