/*
 * Stand-in for UMeng's common SDK (com.umeng.umsdk:common is not served here). Called members only: it keeps
 * what the app configures (pre-init and init with key and channel, the collection switches, the log switch); no
 * data leaves the device.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static volatile boolean preInitDone;
    public static volatile boolean initDone;
    public static volatile String appKey;
    public static volatile String channel;
    public static volatile boolean logEnabled;
    public static volatile boolean iccidCollection = true;
    public static volatile boolean wifiMacCollection = true;
    public static volatile boolean imsiCollection = true;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInitDone = true;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initDone = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void enableIccidCollection(boolean enabled) {
        iccidCollection = enabled;
    }

    public static void enableWiFiMacCollection(boolean enabled) {
        wifiMacCollection = enabled;
    }

    public static void enableImsiCollection(boolean enabled) {
        imsiCollection = enabled;
    }
}
