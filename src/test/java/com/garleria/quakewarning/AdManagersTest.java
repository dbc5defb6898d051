/*
 * Runs each ad kind from WarningHelper through its manager into the WindMill SDK classes.
 * Callbacks and ad-view insertions are recorded into one ordered list. setUp prepares MMKV and the
 * DoKit utils, stores a device id, installs a Config that is not ad-free and hands AdManager the
 * application, all before any activity or WarningHelper exists. Asynchronous results are awaited
 * with runUntil, and tests compare the exact event sequence, or a set where order is loose.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dramero.base.config.Config;
import com.dramero.base.config.ProjectConfig;
import com.tencent.mmkv.MMKV;
import com.windmill.sdk.StandInAds;
import com.windmill.sdk.splash.WMSplashAd;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each ad kind through WarningHelper, its manager and the WindMill stand-in, callbacks in order. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class AdManagersTest {
    /**
     * Filled both by record callbacks and by the container's hierarchy listener, so ad-view
     * insertions interleave with callbacks in true order.
     */
    private final List<String> events = new ArrayList<>();
    private FragmentActivity activity;
    private FrameLayout container;
    private WarningHelper helper;

    /** The app config the ad paths read; only the ad switches matter here. */
    static Config appConfig(boolean adFree) {
        // adFree is captured by the lambda, so each proxy keeps the switch it was made with.
        // Methods with non-boolean primitive return types would receive null.
        return (Config) Proxy.newProxyInstance(Config.class.getClassLoader(), new Class<?>[]{Config.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "isADFree": return adFree;
                case "adIsInitialized": return true;
                default: return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
            }
        });
    }

    private Function0<Unit> record(String name) {
        return () -> {
            events.add(name);
            return Unit.INSTANCE;
        };
    }

    /**
     * At most 400 rounds, each moving the main looper 50 ms and sleeping 5 ms, so about 20 s of
     * looper time. On timeout it returns quietly and leaves the failure to the caller's assertion.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        com.didichuxing.doraemonkit.util.Utils.init(app); // as AppInitializer does
        // The store holds this device's id. (Every hidden key decodes to "" here, so an empty store would read as
        // the hidden debug-device id, and AdManager.hasConsent() would skip every ad.)
        storeDeviceId();
        ProjectConfig.INSTANCE.init(appConfig(false));
        AdManager.INSTANCE.setContext(app, new ComponentKey("app", "app", "key", null, null, null));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        container = new FrameLayout(activity);
        // Making the container the content view attaches it to the activity's window, so ad views
        // added to it are attached too.
        activity.setContentView(container);
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Only children whose content description is exactly "ad" count. String.valueOf
                // turns a null description into "null", which does not match.
                if ("ad".contentEquals(String.valueOf(child.getContentDescription()))) events.add("adView");
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        helper = new WarningHelper(activity);
    }

    private static void storeDeviceId() {
        // Called from setUp and again mid-test in eachAdShowsWhenTheNetworkReportsNoReadablePrice
        // to put the id back.
        KeyValueStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "device-1");
    }

    @Test
    public void splashChainIntoContainer() throws Exception {
        // showDelayed runs a chain of splash ads. Each ad adds its view and then calls dismissed,
        // and done runs once after the last.
        helper.showDelayed(activity, container, record("dismissed"), record("done"));
        runUntil(() -> events.contains("done"));
        // The chain length is read from AppSettings' third int slot. For 2 the expected list is
        // adView, dismissed, adView, dismissed, done.
        int count = AppSettings.INSTANCE.getIntSlot3();
        assertTrue(count > 0);
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            expected.add("adView");
            expected.add("dismissed");
        }
        expected.add("done");
        assertEquals(expected, events);
    }

    @Test
    public void interstitialLoadsShowsAndCloses() throws Exception {
        // Read before the show, so the check after it needs only growth, not an exact step.
        int before = AdManager.getDailyCount();
        helper.showWithDelay(activity, record("loaded"), record("shown"), record("closed"));
        runUntil(() -> events.contains("closed"));
        assertEquals(List.of("loaded", "shown", "closed"), events);
        // The show counts towards the daily count. (Here its key is the price total's key too, so it grows by more.)
        assertTrue(AdManager.getDailyCount() > before);
    }

    @Test
    public void rewardVideoShowsThenRewards() throws Exception {
        // With the trailing flags true, false, true the run reports shown, rewarded and dismissed,
        // and never skipped.
        helper.showWithFlags(activity, record("shown"), record("skipped"), record("rewarded"), record("dismissed"), true, false, true);
        runUntil(() -> events.contains("dismissed"));
        assertEquals(List.of("shown", "rewarded", "dismissed"), events);
    }

    @Test
    public void prefetchedRewardVideoReportsToTheScreenThatShowsIt() throws Exception {
        helper.prefetchAsync(activity);  // loaded with no screen's callback
        // The condition never holds, so this runs all 400 rounds, giving the prefetch about 20 s
        // of looper time to finish loading.
        runUntil(() -> false);
        helper.showWithFlags(activity, record("shown"), record("skipped"), record("rewarded"), record("dismissed"), true, false, true);
        runUntil(() -> events.contains("dismissed"));
        // Same sequence as a plain show: the prefetched ad reports to the callbacks passed here.
        assertEquals(List.of("shown", "rewarded", "dismissed"), events);
    }

    @Test
    public void interstitialAtTheDailyLimitOnlyCloses() {
        // the daily count and its limit read the one store entry here, so both are 100000
        KeyValueStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 100000);
        // Called directly with zero delay. At the limit only closed runs, and it runs before the
        // call returns, so no runUntil is needed.
        new InterstitialAdManager().loadAdIfAllowed(activity, 0L, record("loaded"), record("denied"), record("shown"), record("closed"));
        assertEquals(List.of("closed"), events);
    }

    @Test
    public void nativeFeedRendersIntoContainer() throws Exception {
        showFeed();
        runUntil(() -> events.contains("ready") && container.getChildCount() > 0);
        // Exposure comes as the ad view is attached; the express path reports render and ready itself, and
        // again when the SDK's render report arrives.
        assertEquals("loaded", events.get(0));
        // A set comparison tolerates the repeated reports. indexOf takes first occurrences, so the
        // first ad-view attach must precede the first ready.
        assertEquals(java.util.Set.of("loaded", "adView", "shown", "rendered", "ready"), new java.util.HashSet<>(events));
        assertTrue(events.indexOf("adView") < events.indexOf("ready"));
    }

    @Test
    public void eachAdShowsWhenTheNetworkReportsNoReadablePrice() throws Exception {
        // StandInAds.price is static, so the finally block restores ECPM for the tests that
        // follow.
        StandInAds.price = "";
        try {
            helper.showWithFlags(activity, record("videoShown"), record("skipped"), record("rewarded"), record("videoDismissed"), true, false, true);
            runUntil(() -> events.contains("videoDismissed"));
            storeDeviceId();  // each kind's price total overwrites it here
            showFeed();
            runUntil(() -> events.contains("ready"));
            storeDeviceId();
            helper.showWithDelay(activity, record("loaded"), record("interstitialShown"), record("interstitialClosed"));
            runUntil(() -> events.contains("interstitialClosed"));
            // the splash listener that resumes a waiting load, told that its ad shows
            AdListener splashListener = (AdListener) Proxy.newProxyInstance(AdListener.class.getClassLoader(),
                    new Class<?>[]{AdListener.class}, (p, m, a) -> {
                        events.add("splash." + m.getName());
                        return null;
                    });
            @SuppressWarnings("unchecked")
            Continuation<WMSplashAd> waiting = (Continuation<WMSplashAd>) Proxy.newProxyInstance(
                    Continuation.class.getClassLoader(), new Class<?>[]{Continuation.class}, (p, m, a) -> null);
            // Calls the success callback directly with an info from StandInAds.info. The listener
            // proxy records every method it receives under a "splash." prefix.
            new SplashAdContinuationListener(splashListener, "p", "tag", new Ref.ObjectRef<>(), waiting)
                    .onSplashAdSuccessPresent(StandInAds.info("p", null));
        } finally {
            StandInAds.price = StandInAds.ECPM;
        }
        // events.toString() is the failure message, so a missing kind shows what did arrive.
        // containsAll ignores order and extra events.
        assertTrue(events.toString(), events.containsAll(List.of("videoShown", "rewarded", "shown", "ready", "interstitialShown", "splash.onAdShown")));
    }

    private void showFeed() {
        // Records every callback the feed tests assert on; click, dislike and close record
        // nothing.
        helper.showDialog(activity, container, new FeedAdListener() {
            @Override
            public void onAdLoaded(com.windmill.sdk.natives.WMNativeAdData adData) {
                events.add("loaded");
            }

            @Override
            public void onRenderSuccess(View adView, float width, float height) {
                events.add("rendered");
            }

            @Override
            public void onAdReady(View adView) {
                events.add("ready");
            }

            // Kotlin's interface defaults are not Java defaults here, so the rest are spelled out.
            @Override public void onLoadFailed() { events.add("loadFailed"); }
            @Override public void onRenderFail() { events.add("renderFail"); }
            @Override public void onAdShow() { events.add("shown"); }
            @Override public void onAdClick() { }
            @Override public void onDislike() { }
            @Override public void onAdClosed() { }
        }, "test", false, false, 0f);
    }
}
