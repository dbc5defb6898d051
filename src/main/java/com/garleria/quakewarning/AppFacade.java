package com.garleria.quakewarning;

import android.app.Application;
import android.content.Intent;

public class AppFacade {
    public static final String SERVICE_ACTION = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String CHANNEL_NAME = StringCodec.decode(new byte[]{},
            new byte[]{});

    public static String getToken() {
        return AppState.INSTANCE.getStoredRegion();
    }

    public static String getChannel() {
        return AppState.INSTANCE.getAppChannel();
    }

    public static void init(Application context, InitCallback initCallback) {
        AppState.INSTANCE.startEngine(context, initCallback);
    }

    public static void start(Application application) {
        AppState.INSTANCE.initialize(application);
    }

    public static void setup(Application context, boolean isInit, ComponentKey componentKey,
                             InitCallback initCallback) {
        AppState.INSTANCE.setupEngine(context, isInit,componentKey, initCallback);
    }

    public static boolean isEnabled() {
        return AppState.INSTANCE.isEnabled();
    }

    public static boolean isActive() {
        return AppState.INSTANCE.isDebugDevice();
    }

    public static boolean isReady() {
        return AppState.INSTANCE.isStoredFlagSet();
    }

    public static boolean hasPermission() {
        return AppState.INSTANCE.isLocationConsent();
    }

    public static void refreshState() {
        AppState.INSTANCE.notifyEngine();
    }

    public static void register(EngineConfig config) {
        AppState.INSTANCE.setConfig(config);
    }

    public static void setEnabled(boolean enable) {
        AppState.INSTANCE.saveConsent(enable);
    }

    public static void handleIntent(Intent intent) {
        AppState.INSTANCE.handleIntent(intent);
    }

}
