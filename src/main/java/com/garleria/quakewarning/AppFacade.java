/*
 * Offers a static entry point over the AppState.INSTANCE singleton. Each method passes its
 * arguments unchanged to one AppState method and returns that method's result. All state therefore
 * lives in AppState, and this class holds only two decoded constant strings.
 */
package com.garleria.quakewarning;

import android.app.Application;
import android.content.Intent;

public class AppFacade {
    /**
     * Decoded once by StringCodec.decode when the class loads, so both constants stay fixed for
     * the life of the process.
     */
    public static final String SERVICE_ACTION = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String CHANNEL_NAME = StringCodec.decode(new byte[]{},
            new byte[]{});

    /**
     * Returns AppState's stored region value rather than a separately kept token.
     */
    public static String getToken() {
        return AppState.INSTANCE.getStoredRegion();
    }

    public static String getChannel() {
        return AppState.INSTANCE.getComponentName();
    }

    public static void init(Application context, InitCallback initCallback) {
        AppState.INSTANCE.attachEngine(context, initCallback);
    }

    public static void start(Application application) {
        AppState.INSTANCE.insertPlaceholderTab(application);
    }

    /**
     * Unlike init, this path also passes the isInit flag and a ComponentKey through to
     * AppState.initializeState along with the callback.
     */
    public static void setup(Application context, boolean isInit, ComponentKey componentKey,
                             InitCallback initCallback) {
        AppState.INSTANCE.initializeState(context, isInit,componentKey, initCallback);
    }

    public static boolean isEnabled() {
        return AppState.INSTANCE.isFeatureEnabled();
    }

    public static boolean isActive() {
        return AppState.INSTANCE.isDebugDevice();
    }

    public static boolean isReady() {
        return AppState.INSTANCE.isStoredFlagSet();
    }

    public static boolean hasPermission() {
        return AppState.INSTANCE.isStoredValueSet();
    }

    public static void refreshState() {
        AppState.INSTANCE.refreshEngine();
    }

    public static void register(EngineConfig config) {
        AppState.INSTANCE.setApplication(config);
    }

    public static void setEnabled(boolean enable) {
        AppState.INSTANCE.saveEnabledState(enable);
    }

    public static void handleIntent(Intent intent) {
        AppState.INSTANCE.handleIntent(intent);
    }

}
