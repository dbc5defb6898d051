/*
 * Stand-in for the ByteDance app-log SDK's entry point that AdManager and ConvertSdkManager call: the common
 * parameters callback (register/getDelegate, commonParams runs it), the loader (a StartConfig that takes the
 * init config on load), started/prepared state. No data leaves the device.
 */
package com.garleria.quakewarning;

import android.content.Context;

import org.json.JSONObject;

public final class AdSdk {
    private static volatile ParamsCallback delegate;
    private static volatile boolean started;
    private static volatile boolean prepared;
    private static volatile AdLoadConfig config;
    private static final Loader loader = new Loader();

    public static final class Loader extends StartConfig {
        public void load(Context context, AdLoadConfig loadConfig) {
            config = loadConfig;
            appId = loadConfig.appId;
            channel = loadConfig.channel;
        }
    }

    public static void register(ParamsCallback callback) { delegate = callback; }
    public static ParamsCallback getDelegate() { return delegate; }
    public static void prepare() { prepared = true; }
    public static void prepareAd(Context context, AdLoadConfig loadConfig) { config = loadConfig; }
    public static void setStarted(boolean value) { started = value; }
    public static boolean isStarted() { return started; }
    public static Loader getLoader() { return loader; }

    /** The common parameters of an event: what the registered callback adds. */
    public static JSONObject commonParams() {
        JSONObject common = new JSONObject();
        ParamsCallback cb = delegate;
        if (cb != null) {
            cb.appendIds(common);
        }
        return common;
    }
}
