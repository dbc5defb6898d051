/*
 * Process-wide holder for shared app state, kept in static fields reached through INSTANCE, plus
 * readers and writers over KeyValueStore entries. insertPlaceholderTab starts MMKV first, then
 * logging, DialogShower, activity tracking and the other modules. initializeState records the
 * component name and WebView user agent, registers the log, report and launch bridges with
 * DialogShower, and creates the AppInitializer kept in engine. Engine accessors fall back to an
 * empty string, zero, null or a no-op while engine is unset, and most stored reads throw
 * NullPointerException when the store yields null.
 */
package com.garleria.quakewarning;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.webkit.WebSettings;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.UUID;

/**
 * 应用状态管理单例。
 *
 * <p>封装所有需要跨模块共享的应用状态读写操作，
 * 包括初始化流程、引擎生命周期等。</p>
 */
public final class AppState {

    /**
     * Set by insertPlaceholderTab and null before it runs; getApplication returns whatever is
     * here.
     */
    public static Application application;
    /**
     * Cleared at the start of initializeState and set again only by markReady.
     */
    public static boolean ready;
    /**
     * initializeState puts a new AppInitializer here on every call, and every engine accessor
     * checks this field for null first.
     */
    public static AppInitializer engine;
    /**
     * When true, isDebugDevice returns true without reading storage, and ensureAndroidId then
     * stores nothing.
     */
    public static boolean debugMode;
    public static EngineConfig config;
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * All state sits in static fields, so every use of this instance sees the same values.
     */
    public static final AppState INSTANCE = new AppState();

    /** 同步 getSyncedTime 的锁对象 */
    public static volatile Object lock = new Object();
    /**
     * Empty until initializeState stores the WebView default user agent.
     */
    public static String userAgent = "";
    /**
     * Filled from the ComponentKey name in initializeState; getAppChannel and getComponentName
     * both return it.
     */
    public static String componentName = "";
    /**
     * osVersion and deviceModel use empty to mean not cached yet, so their getters fill them on
     * first use.
     */
    public static String osVersion = "";
    public static String deviceModel = "";

    /** reportEvent 的默认参数入口，mask 第 2 位置位时使用默认值 */
    public static void reportEvent$default(AppState state, String name, String value, int mask, Object unused) {
        // Bit value 2 marks the second argument as omitted: mask 2 swaps value for the decoded
        // default, mask 0 keeps the value passed in; the last argument is ignored.
        state.reportEvent(name, (mask & 2) != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : value);
    }

    // Names AdManager, AdReporter and AppInitializer call; each hands on to the member of the same role.
    public static void logMessage(String message) {
        // Passes an empty value so reportEvent's non-null check on value always passes.
        INSTANCE.reportEvent(message, "");
    }

    public static void recordEvent$default(AppState state, String name, String value, int mask, Object unused) {
        // Same as reportEvent$default, with the same mask rule.
        reportEvent$default(state, name, value, mask, unused);
    }

    public final String getAppChannel() {
        return getComponentName();
    }

    public final void saveDeviceToken(Context ctx) {
        saveAdId(ctx);
    }

    public final String getAppKey() {
        return getEngineAppKey();
    }

    /** The label kept for the launcher shortcut (under a hidden key), "" when there is none. */
    public final String getSavedLabel() {
        // This cast has no null check, so a null from the store comes back as null instead of
        // throwing.
        return (String) KeyValueStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final void clearSavedLabel() {
        // Writes an empty string rather than removing the entry.
        KeyValueStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final String getSessionId() {
        return getOrCreateUuid();
    }

    public final String getVersionCode() {
        return AlertHolder.getAppVersion();
    }

    /**
     * 获取组件名称。
     */
    public final String getComponentName() {
        return componentName;
    }

    /** 从持久化存储读取保存的值 */
    public final String readStoredKey() {
        Object local = KeyValueStore.get(
                StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        // The default passed is "", so null here means the store itself returned null, which is
        // treated as an error.
        if (local == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return (String) local;
    }

    /** 获取持久化的唯一标识，为空时生成并保存 */
    public final String getOrCreateUuid() {
        Object local = KeyValueStore.get(
                StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        if (local == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        String uuid = (String) local;
        // An empty stored value means no id was saved yet; a new random UUID is then generated and
        // written, and a non-empty stored id is returned unchanged.
        boolean empty = uuid.length() == 0;
        if (empty) {
            // randomUUID gives a version 4 UUID in the 36-character hyphenated form.
            uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            KeyValueStore.put(
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}), uuid);
        }
        return uuid;
    }

    /** 注册日志、上报和启动桥接 */
    public final void registerLoggers() {
        // Runs from initializeState before the engine is created, so DialogShower has its log
        // sink, report provider and launcher before AppInitializer.start.
        DialogShower.setLogSink(new LogBridge());
        DialogShower.setReportProvider(new ReportFetcher());
        DialogShower.setAppLauncher(new AppLaunchBridge());
    }

    /** 判断持久化状态是否为已设置 */
    public final boolean isStoredValueSet() {
        Object local = KeyValueStore.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (local == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Intrinsics.areEqual compares with equals and accepts null on either side.
        return Intrinsics.areEqual((String) local,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 调试模式开启或存储的设备标识匹配时返回 true。
     */
    public final boolean isDebugDevice() {
        if (debugMode) {
            return true;
        }
        // Otherwise the stored device id decides; readStoredDeviceId throws if the store yields
        // null.
        return Intrinsics.areEqual(readStoredDeviceId(),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /** 判断持久化标志位是否为 1 */
    public final boolean isStoredFlagSet() {
        Object local = KeyValueStore.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0);
        if (local == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Any value other than 1, including the default 0, counts as not set; a stored value that
        // is not an Integer fails the cast with ClassCastException.
        return ((int) local) == 1;
    }

    /** 判断持久化的开关是否为已开启 */
    public final boolean isFeatureEnabled() {
        Object local = KeyValueStore.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (local == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return Intrinsics.areEqual((String) local,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 刷新引擎 */
    public final void refreshEngine() {
        AppInitializer s = engine;
        // With no engine yet there is nothing to refresh, and the call returns without effect.
        if (s != null) {
            s.refresh();
        }
    }

    /** 标记为已就绪 */
    public final void markReady() {
        ready = true;
    }

    /** 异步查询引擎 */
    public final Object queryEngine(String name, Continuation<? super AlertResponse<? extends Object>> continuation) {
        // Returns null when there is no engine; LaunchCheckLambda treats that null as not
        // available.
        AppInitializer s = engine;
        if (s != null) {
            // The engine's result may be COROUTINE_SUSPENDED, which goes back unchanged to the
            // caller's state machine.
            return s.query(name, continuation);
        }
        return null;
    }

    /**
     * 初始化 MMKV、日志及各模块。
     */
    public final void insertPlaceholderTab(Application app) {
        Intrinsics.checkNotNullParameter(app,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // MMKVLogLevel.LevelError limits MMKV's own logging to errors.
        MMKV.initialize(app, MMKVLogLevel.LevelError);
        // Stored right after MMKV starts and before Logger and the other modules, so any of them
        // that calls getApplication during init sees it.
        application = app;
        Logger.init(app);
        DialogShower.init(app);
        // ActivityTracker.INSTANCE receives callbacks for activities created from this point on.
        app.registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
        AlertHolder.initialize(app);
        AnalyticsHelper.preInit(app);

        // The result is discarded; the call only refreshes the stored boot timestamp when it has
        // drifted.
        getSyncedTime();
        SplashAdLoader.setSkipSplash(false);
    }

    /**
     * 将应用和回调交给已创建的引擎。
     */
    public final void attachEngine(Application app, InitCallback callback) {
        Intrinsics.checkNotNullParameter(app,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(callback,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AppInitializer s = engine;
        if (s != null) {
            // Skipped without error when initializeState has not yet created an engine.
            s.attach(app, callback);
        }
    }

    /**
     * 记录组件名称和默认 User-Agent，注册桥接并启动新引擎。
     */
    public final void initializeState(Application app, boolean flag, ComponentKey pref, InitCallback callback) {
        Intrinsics.checkNotNullParameter(app,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(pref,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Intrinsics.checkNotNullParameter(callback,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Cleared first, so a re-run does not count as ready until markReady is called again.
        ready = false;

        String pkgName = pref.getName();
        Intrinsics.checkNotNullExpressionValue(pkgName,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Saved before the bridges and the engine start, so getComponentName already returns it to
        // them.
        componentName = pkgName;
        UiMessenger.init(app);
        // WebSettings.getDefaultUserAgent returns the WebView user agent string for this device.
        String defaultUa = WebSettings.getDefaultUserAgent(app);
        Intrinsics.checkNotNullExpressionValue(defaultUa,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        userAgent = defaultUa;
        registerLoggers();

        // The new engine is placed in engine before start, so engine accessors called during start
        // already reach it; any earlier engine is no longer referenced here.
        AppInitializer brief = new AppInitializer();
        engine = brief;
        brief.start(app, flag, pref, callback);
    }

    /**
     * 保存客户端标识到持久化存储。
     */
    public final void saveDeviceId(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String clientId = ConvertSdkManager.getClientId(ctx);
        // A null or empty client id leaves the stored value untouched and logs nothing.
        if ((clientId == null || clientId.length() == 0)) {
            return;
        }
        Logger.d(
                StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + clientId);
        KeyValueStore.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                clientId);
    }

    /**
     * 将 Intent 交给 AlertLauncher 处理。
     */
    public final void handleIntent(Intent incomming) {
        Intrinsics.checkNotNullParameter(incomming,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AlertLauncher.INSTANCE.readAlertExtras(incomming);
    }

    /**
     * 设置应用程序的配置。
     */
    public final void setApplication(EngineConfig appConfig) {
        Intrinsics.checkNotNullParameter(appConfig,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        config = appConfig;
    }

    /** 上报事件 */
    public final void reportEvent(String name, String value) {
        Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(value,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both values have passed the non-null checks above before DialogShower.onEvent receives
        // them.
        DialogShower.onEvent(name, value);
    }

    /** 按开关状态保存对应的值 */
    public final void saveEnabledState(boolean enabled) {
        // Starts from the disabled value and switches to the enabled one only when enabled is
        // true; either way the choice is logged and then written.
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (enabled) {
            value = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        KeyValueStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * 非调试设备且未保存时，读取并保存 Android ID。
     */
    public final void ensureAndroidId(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Debug devices keep whatever is stored and never have the Android ID read.
        if (isDebugDevice()) {
            return;
        }
        // Only an empty stored value leads to a read, so a non-empty stored value is never
        // overwritten here.
        if (readStoredAndroidId().length() == 0) {
            // Settings.Secure.getString can return null, and the result is written without a
            // check.
            String androidId = Settings.Secure.getString(
                    ctx.getContentResolver(),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            KeyValueStore.put(
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    androidId);
        }
    }

    /** 设置调试模式 */
    public final void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * 保存广告标识到持久化存储。
     */
    public final void saveAdId(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String adId = SplashAdLoader.getAdId(ctx);
        // Same rule as saveDeviceId: nothing is logged or stored for a null or empty ad id.
        if ((adId == null || adId.length() == 0)) {
            return;
        }
        Logger.d(
                StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + adId);
        KeyValueStore.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                adId);
    }

    /**
     * 获取应用端键。
     */
    public final String getEngineKey() {
        String k;
        AppInitializer s = engine;
        // The getter runs only when engine exists, and a null from it also becomes "".
        if ((s == null || (k = s.getKey()) == null)) {
            k = "";
        }
        return k;
    }

    /**
     * 获取系统版本号，首次调用时缓存。
     */
    public final String getOsVersion() {
        // Empty means not cached; Build.VERSION.RELEASE is read once and kept for the rest of the
        // process.
        if (osVersion.length() == 0) {
            String release = Build.VERSION.RELEASE;
            Intrinsics.checkNotNullExpressionValue(release,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            osVersion = release;
        }
        return osVersion;
    }

    /**
     * 获取应用程序上下文。
     */
    public final Application getApplication() {
        return application;
    }

    /**
     * 获取当前 AppKey。
     */
    public final String getEngineAppKey() {
        String k;
        AppInitializer s = engine;
        // Same empty-string fallback as getEngineKey, for the app key.
        if ((s == null || (k = s.getAppKey()) == null)) {
            k = "";
        }
        return k;
    }

    /**
     * 获取当前引擎版本。
     */
    public final String getEngineVersion() {
        String v;
        AppInitializer s = engine;
        // Same empty-string fallback, for the version.
        if ((s == null || (v = s.getVersion()) == null)) {
            v = "";
        }
        return v;
    }

    /**
     * 获取当前引擎名称。
     */
    public final String getEngineName() {
        String n;
        AppInitializer s = engine;
        // Same empty-string fallback, for the name.
        if ((s == null || (n = s.getName()) == null)) {
            n = "";
        }
        return n;
    }

    /**
     * 读取持久化的字符串值，类型不符时返回空串。
     */
    public final String getStoredRegion() {
        Object local = KeyValueStore.get(
                StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        // A null or a value that is not a String gives "" here instead of an exception.
        String name = local instanceof String ? (String) local : null;
        if (name == null) {
            name = "";
        }
        return name;
    }

    /** 从持久化存储读取保存的值 */
    public final String getStoredKey() {
        Object field = KeyValueStore.get(
                StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (field == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return (String) field;
    }

    /**
     * 计算开机时刻的时间戳，与存储值相差不超过 5 秒时沿用存储值，否则保存新值。
     */
    public final long getSyncedTime() {
        long now;
        synchronized (lock) {
            Object val = KeyValueStore.get(
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0L);
            if (val == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            long stored = (long) val;

            // Wall-clock time minus time since boot, with nanoseconds divided down to
            // milliseconds, estimates the boot moment; for example 1,000,000 ms now minus 400,000
            // ms uptime gives 600,000.
            now = System.currentTimeMillis()
                    - SystemClock.elapsedRealtimeNanos() / 1_000_000L;
            long diff = Math.abs(now - stored);

            // Drift of up to 5000 ms keeps the stored value: stored 600,000 with computed 603,000
            // returns 600,000, while 606,000, or any value against the default 0, is written and
            // returned.
            if (diff <= 5000) return stored;
            KeyValueStore.put(
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}), now);
        }
        // now is returned only after it has been written inside the lock.
        return now;
    }

    /**
     * 读取保存的 AppKey 并记录日志。
     */
    public final String getStoredAppKey() {
        Object field = KeyValueStore.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (field == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String value = (String) field;
        Logger.d(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        return value;
    }

    /** 从持久化存储读取保存的值 */
    public final String readStoredSecret() {
        Object local = KeyValueStore.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
        if (local == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (String) local;
    }

    /** 从持久化存储读取保存的值 */
    public final String readStoredSalt() {
        Object local = KeyValueStore.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
        if (local == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (String) local;
    }

    /** 从持久化存储读取保存的值 */
    public final String readStoredPackage() {
        Object local = KeyValueStore.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
        if (local == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (String) local;
    }

    /** 从持久化存储读取保存的值 */
    public final String readStoredDeviceName() {
        Object local = KeyValueStore.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
        if (local == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (String) local;
    }

    /**
     * 从持久化存储读取保存的值。
     */
    public final String getEngineRegion() {
        Object local = KeyValueStore.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
        if (local == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (String) local;
    }

    /** 从持久化存储读取保存的 Android ID */
    public final String readStoredAndroidId() {
        Object local = KeyValueStore.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
        if (local == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (String) local;
    }

    /**
     * 获取当前引擎状态码。
     */
    public final int getEngineStatus() {
        AppInitializer s = engine;
        // 0 is the no-engine default for status, as 0L is for time below.
        return s != null ? s.getStatus() : 0;
    }

    /**
     * 获取当前引擎时间戳。
     */
    public final long getEngineTime() {
        AppInitializer s = engine;
        return s != null ? s.getTime() : 0L;
    }

    /**
     * 获取设备型号，首次调用时缓存。
     */
    public final String getDeviceModel() {
        // Cached like getOsVersion: Build.MODEL is read only while deviceModel is empty.
        if (deviceModel.length() == 0) {
            String model = Build.MODEL;
            Intrinsics.checkNotNullExpressionValue(model, StringDecoder.decode(new byte[]{}, new byte[]{}));
            deviceModel = model;
        }
        return deviceModel;
    }

    /** 获取默认 User-Agent */
    public final String getUserAgent() {
        return userAgent;
    }

    /** 从持久化存储读取保存的设备标识 */
    public final String readStoredDeviceId() {
        Object local = KeyValueStore.get(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
        if (local == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (String) local;
    }

    /** 获取应用程序的配置 */
    public final EngineConfig getConfig() {
        // Null until setApplication is called.
        return config;
    }
}
