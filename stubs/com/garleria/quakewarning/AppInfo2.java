// Stand-in for the ByteDance SDK's app-info holder that HttpUtil and TrackInfoStore read: the host app's
// context and ids, set by the host (null until set), and the payload encryptor (the SDK's native one is outside
// code: by default nothing is encrypted, encrypt gives null and HttpUtil sends the plain payload).
package com.garleria.quakewarning;

import android.content.Context;

public final class AppInfo2 {
    public interface PayloadEncryptor {
        byte[] encrypt(byte[] data);
    }

    private static final AppInfo2 INSTANCE = new AppInfo2();
    private static volatile Context context;
    public volatile String appKey;
    public volatile String clientId;
    public volatile String sessionId;
    public volatile String deviceInfo;
    public volatile PayloadEncryptor encryptor = data -> null;

    public static AppInfo2 getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public PayloadEncryptor getEncryptor() {
        return encryptor;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getClientId() {
        return clientId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }
}
