/*
 * Keeps process-wide ad state in static fields and starts the ad SDKs. setContext must store the
 * Application and channel info before anything reads them. startSdk then checks that it is in the
 * main process and has not run before, logs the configured values, and calls initWindmill.
 * initWindmill sets up the shared WindMill instance and, while startWithAppId fails, retries every
 * 100 ms on the main handler. Once a start succeeds, it loads the main ad via loadAd and the
 * splash ad via loadSplash. onSessionStart records a session and turns on reporting, unless
 * skipOnce swallows that call.
 */
package com.garleria.quakewarning;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.app.Application;
import android.os.Handler;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.dramero.base.config.ProjectConfig;
import com.didichuxing.doraemonkit.util.ProcessUtils;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillConsentStatus;
import com.windmill.xbid.Actor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class AdManager {
    public static final String keyDayCount = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Singleton that static callbacks use to reach instance methods; all state lives in static
     * fields, so every caller shares it.
     */
    public static final AdManager INSTANCE = new AdManager();
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyAppId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyUniqueId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set only through setContext; getApplication and startSdk throw an uninitialized-property
     * exception while it is null.
     */
    public static Application appContext;
    /**
     * Volatile so that isChannelReady sees the value setContext wrote, even from another thread;
     * stays null until setContext runs.
     */
    public static volatile ComponentKey channelInfo;
    /**
     * On a debug device, startSdk stops before initialising unless this is true.
     */
    public static boolean adEnabled;
    /**
     * Set by startSdk just before it calls initWindmill, so any later startSdk call logs a warning
     * and returns.
     */
    public static boolean sdkStarted;
    /**
     * When true, the next onSessionStart call does nothing except reset this to false.
     */
    public static boolean skipOnce;
    /**
     * Makes sure the init event is recorded once per process, even though initWindmill runs again
     * on each retry.
     */
    public static boolean initStarted;
    public static boolean testMode;
    /**
     * Becomes true only after loadSplash has loaded and preloaded the splash ad; showSplashIfReady
     * checks it.
     */
    public static boolean splashReady;
    /**
     * Computed on first access and then cached, so getUptimeMillis returns the uptime at that
     * first access, not the current uptime.
     */
    public static final Lazy uptimeLazy;
    /**
     * Creates the main-looper Handler on first use; initWindmill posts its retries to it.
     */
    public static final Lazy handlerLazy;

    /**
     * Error callback passed to AdLoadConfig in loadAd; it logs the message at debug level and does
     * not use the throwable.
     */
    public static final void onAdError(String message, Throwable error) {
        Intrinsics.checkNotNull(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
    }

    /**
     * Session supplier for AdLoadConfig; it reads AppState on each call, so the ad SDK sees the
     * current session id.
     */
    public static final String currentSessionId() {
        return AppState.INSTANCE.getSessionId();
    }

    /**
     * The key is today's date, formatted with the decoded pattern, plus a decoded suffix;
     * getDailyCount builds the same key, so the two formats must stay identical. On a new day the
     * key changes and the count starts again from 0, so the first call writes 1.
     */
    public static void incrementDailyCount() {
        String dateStr = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date().getTime());
        int current = getDailyCount();
        KeyValueStore.put(dateStr + StringDecoder.decode(new byte[]{}, new byte[]{}), current + 1);
    }

    /**
     * Only shows the splash once loadSplash has set splashReady; before that the call does
     * nothing.
     */
    public final void showSplashIfReady() {
        if (splashReady) {
            SplashAdLoader.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Configures the shared WindMill instance, then starts it with the app id from textSlot11.
     * Device ids are saved and the ads loaded only after a successful start.
     */
    public final void initWindmill(Application app, ComponentKey channelInfo2) {
        Intrinsics.checkNotNull(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(channelInfo2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Bidding info is registered before startWithAppId; each retry registers a new provider
        // again.
        registerBiddingInfo2();
        WindMillAd sharedAds = WindMillAd.sharedAds();
        Intrinsics.checkNotNullExpressionValue(sharedAds, StringDecoder.decode(new byte[]{}, new byte[]{}));
        sharedAds.setPersonalizedAdvertisingOn(true);
        sharedAds.setDebugEnable(true);
        sharedAds.setUserGDPRConsentStatus(WindMillConsentStatus.ACCEPT);
        HashMap customMap = new HashMap();
        AppState appState = AppState.INSTANCE;
        String engine = appState.getEngineRegion();
        // Uses the engine region, or the app channel when the region is empty; for example, an
        // empty region with channel "c" stores "c".
        customMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), engine.length() == 0 ? appState.getAppChannel() : engine);
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ((String) customMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}))) + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelInfo2.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + engine + StringDecoder.decode(new byte[]{}, new byte[]{}) + appState.getAppChannel());
        if (!initStarted) {
            initStarted = true;
            // mask 2: the optional second argument keeps its default value
            AppState.recordEvent$default(appState, StringDecoder.decode(new byte[]{}, new byte[]{}) + ((String) customMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}))) + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelInfo2.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + engine + StringDecoder.decode(new byte[]{}, new byte[]{}) + appState.getAppChannel(), null, 2, null);
        }
        // The custom map is handed to the SDK before startWithAppId, so the start already carries
        // it.
        sharedAds.initCustomMap(customMap);
        String textSlot11 = AppSettings.INSTANCE.getTextSlot11();
        // A failed start posts another full initWindmill call 100 ms later and returns. No attempt
        // count is kept, so retries go on until a start succeeds.
        if (!sharedAds.startWithAppId(app, textSlot11)) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            INSTANCE.getMainHandler().postDelayed(() -> retryInitWindmill(app, channelInfo2), 100L);
            return;
        }
        // Runs only after a successful start, so the Android id is ensured before either ad load.
        appState.ensureAndroidId(INSTANCE.getApplication());
        loadAd(app, channelInfo2);
        loadSplash(app, channelInfo2);
    }

    /**
     * Target of the delayed retry; it re-enters initWindmill from the top with the same arguments.
     */
    public static final void retryInitWindmill(Application app, ComponentKey channelInfo2) {
        Intrinsics.checkNotNull(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(channelInfo2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        INSTANCE.initWindmill(app, channelInfo2);
    }

    /**
     * Stores the session id only when it is non-null. The event text still gets the id appended,
     * so a null id becomes the text "null". After that it prepares AdSdk, saves the device id and
     * token, and enables ad reporting.
     */
    public final void onSessionStart(String sessionId) {
        if (skipOnce) {
            skipOnce = false;
            return;
        }
        if (sessionId != null) {
            KeyValueStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
        }
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppState appState = AppState.INSTANCE;
        AppState.recordEvent$default(appState, StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId, null, 2, null);
        appState.ensureAndroidId(INSTANCE.getApplication());
        AdSdk.prepare();
        appState.saveDeviceId(INSTANCE.getApplication());
        appState.saveDeviceToken(INSTANCE.getApplication());
        AdReporter.INSTANCE.setReportingEnabled(true);
    }

    /**
     * Must run before getApplication, getChannelInfo or startSdk, because each of them throws
     * while these fields are null.
     */
    public final void setContext(Application app, ComponentKey channelInfo2) {
        Intrinsics.checkNotNull(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(channelInfo2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        appContext = app;
        channelInfo = channelInfo2;
    }

    public final void setSkipOnce(boolean skip) {
        skipOnce = skip;
    }

    /**
     * Device id and token are saved before the config is built. When textSlot6 is empty, no ad is
     * requested and only a log line is written.
     */
    public final void loadAd(Application app, ComponentKey channelInfo2) {
        AppState appState = AppState.INSTANCE;
        appState.saveDeviceId(INSTANCE.getApplication());
        appState.saveDeviceToken(INSTANCE.getApplication());
        if (AppSettings.INSTANCE.getTextSlot6().length() > 0) {
            AdLoadConfig config = new AdLoadConfig(AppSettings.INSTANCE.getTextSlot6(), channelInfo2.getName());
            config.setMode(0);
            config.setMuted(false);
            config.setSessionSupplier(AdManager::currentSessionId);
            config.setAutoReplay(false);
            config.setFullScreen(false);
            config.setSkipEnabled(true);
            config.setAutoPlay(true);
            config.setErrorHandler(AdManager::onAdError);
            // AdSdk is marked started and the conversion SDK is started with the loader, and only
            // then are the ad prepared and the load requested.
            AdSdk.setStarted(true);
            ConvertSdkManager.getInstance().start(app, AdSdk.getLoader());
            AdSdk.prepareAd(app, config);
            AdSdk.getLoader().load(INSTANCE.getApplication(), config);
        } else {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The throw helper always throws, so the null return after it is never reached; isChannelReady
     * is the check that does not throw.
     */
    public final ComponentKey getChannelInfo() {
        ComponentKey data = channelInfo;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        return data;
    }

    /**
     * Both textSlot14 and textSlot13 must be non-empty; if either is empty, nothing is loaded and
     * splashReady stays false.
     */
    public final void loadSplash(Application app, ComponentKey channelInfo2) {
        if (!(AppSettings.INSTANCE.getTextSlot14().length() > 0)) {
            return;
        }
        if (!(AppSettings.INSTANCE.getTextSlot13().length() > 0)) {
            return;
        }
        Application context = app;
        ComponentKey data = channelInfo2;
        SplashAdLoader.load(context, AppSettings.INSTANCE.getTextSlot13(), AppSettings.INSTANCE.getTextSlot14(), data.getName());
        SplashAdLoader.preload();
        // splashReady is set only after load and preload, so the show call right after it goes
        // ahead.
        splashReady = true;
        INSTANCE.showSplashIfReady();
    }

    /**
     * Throws an uninitialized-property exception until setContext has stored the Application.
     */
    public final Application getApplication() {
        Application appStartTime = appContext;
        if (appStartTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        return appStartTime;
    }

    public static long getUptimeMillis() {
        return ((Number) uptimeLazy.getValue()).longValue();
    }

    public final boolean isAdEnabled() {
        return adEnabled;
    }

    static {
        // LazyKt.lazy uses synchronized initialisation by default, so concurrent first reads
        // produce a single value.
        uptimeLazy = LazyKt.lazy(UptimeSupplier.INSTANCE);
        handlerLazy = LazyKt.lazy(MainHandlerSupplier.INSTANCE);
    }

    /**
     * A missing entry reads as the default 0, so today's count begins at 0; after one
     * incrementDailyCount it reads 1. A stored value that is not an Integer fails the cast.
     */
    public static int getDailyCount() {
        Object count = KeyValueStore.get(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date().getTime()) + StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (count == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (Integer) count;
    }

    public final Handler getMainHandler() {
        return (Handler) handlerLazy.getValue();
    }

    /**
     * An empty string marks "no id yet". The first call stores the current time in milliseconds as
     * text, for example "12345", and later calls return that same stored value.
     */
    public final String getOrCreateUniqueId() {
        String key = keyUniqueId;
        Object stored = KeyValueStore.get(key, "");
        if (stored == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String id = (String) stored;
        if (Intrinsics.areEqual(id, "")) {
            id = String.valueOf(System.currentTimeMillis());
            KeyValueStore.put(key, id);
        }
        return id;
    }

    public static boolean shouldSkipInit() {
        return false;
    }

    /**
     * Runs only in the main process and only once: sdkStarted blocks a second run, and on a debug
     * device adEnabled must be true. It then logs the settings and AlertHolder values, reports
     * settings mismatches, initialises WindMill and flushes Settings2.
     */
    public final void startSdk() {
        // Creates and stores the unique id before any SDK starts.
        getOrCreateUniqueId();
        Application application = appContext;
        ComponentKey resolvedInfo = null;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            application = null;
        }
        // only the main process initialises the SDKs
        if (!StringsKt.equals(application.getPackageName(), ProcessUtils.getCurrentProcessName(), true)) {
            // The name comparison ignores case; a process whose name differs from the package
            // name, such as a ":remote" process, is logged and skipped.
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ProcessUtils.getCurrentProcessName());
            return;
        }
        String str2 = TAG;
        if (sdkStarted) {
            Logger.warn(str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (AppState.INSTANCE.isDebugDevice()) {
            new BDAdConfig.Builder().putExtraParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!adEnabled) {
                return;
            }
        }
        // The flag is set before initWindmill, so a call that comes back in while init runs stops
        // at the guard above.
        sdkStarted = true;
        // Because the uptime is cached, this logs the uptime from the first time it was read.
        Logger.debug(str2, StringDecoder.decode(new byte[]{}, new byte[]{}) + getUptimeMillis() + ')');
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String textSlot11 = AppSettings.INSTANCE.getTextSlot11();
        String textSlot6 = AppSettings.INSTANCE.getTextSlot6();
        String textSlot13 = AppSettings.INSTANCE.getTextSlot13();
        String textSlot14 = AppSettings.INSTANCE.getTextSlot14();
        String textSlot12 = AppSettings.INSTANCE.getTextSlot12();
        String textSlot15 = AppSettings.INSTANCE.getTextSlot15();
        String textSlot4 = AppSettings.INSTANCE.getTextSlot4();
        String textSlot2 = AppSettings.INSTANCE.getTextSlot2();
        String textSlot1 = AppSettings.INSTANCE.getTextSlot1();
        String textSlot3 = AppSettings.INSTANCE.getTextSlot3();
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + textSlot11 + StringDecoder.decode(new byte[]{}, new byte[]{}) + textSlot6 + StringDecoder.decode(new byte[]{}, new byte[]{}) + textSlot13 + StringDecoder.decode(new byte[]{}, new byte[]{}) + textSlot14 + StringDecoder.decode(new byte[]{}, new byte[]{}) + textSlot12 + StringDecoder.decode(new byte[]{}, new byte[]{}) + textSlot15 + StringDecoder.decode(new byte[]{}, new byte[]{}) + textSlot4 + StringDecoder.decode(new byte[]{}, new byte[]{}) + textSlot2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + textSlot1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + textSlot3);
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + AlertHolder.getVersion() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AlertHolder.getRestartFlag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AlertHolder.getRegion() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AlertHolder.getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AlertHolder.getDeviceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AlertHolder.getOsVersion() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AlertHolder.getCarrier() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AlertHolder.getTimestamp());
        // Runs after the slot values are logged and before the SDK init.
        AppSettings.INSTANCE.reportMismatches();
        Application context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            context = null;
        }
        ComponentKey data = channelInfo;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            data = null;
        } else {
            resolvedInfo = data;
        }
        // resolvedInfo stays null unless channelInfo is set; the throw above stops the null case
        // before this call.
        INSTANCE.initWindmill(context, resolvedInfo);
        // Settings2 is flushed after initWindmill has returned, whether the start succeeded or a
        // retry was posted.
        Settings2.INSTANCE.flush();
        Logger.error(str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isAllowed() {
        return true;
    }

    /**
     * Reads the stored flag and then clears it, so a second call returns false until the flag is
     * written again.
     */
    public final boolean consumeRestartFlag() {
        Settings2 instance = Settings2.INSTANCE;
        boolean readFlag = instance.readFlag();
        instance.writeFlag(false);
        Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}) + readFlag);
        return readFlag;
    }

    /** Ads are off (the app's ad-free state). */
    public static boolean isAdsBlocked() {
        return ProjectConfig.INSTANCE.getConfig().isADFree();
    }

    /**
     * Non-throwing way to check whether setContext has stored channel info.
     */
    public final boolean isChannelReady() {
        return channelInfo != null;
    }

    public final boolean isTestMode() {
        return testMode;
    }

    /**
     * A missing value, or one that is not an Integer, counts as 0; the result is true only when
     * the stored value is exactly 1.
     */
    public final boolean isMarked() {
        String modes = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object it = KeyValueStore.get(modes, 0);
        if (!(it instanceof Integer)) {
            it = null;
        }
        return (it != null ? ((Integer) it).intValue() : 0) == 1;
    }

    /**
     * The result simply mirrors AppState's debug-device check.
     */
    public static boolean hasConsent() {
        return AppState.INSTANCE.isDebugDevice();
    }

    /**
     * Each call registers a new provider instance with the WindMill bidding Actor.
     */
    public final void registerBiddingInfo2() {
        Actor.getInstance().registerBiddingInfo(new BiddingInfoProvider());
    }
}
