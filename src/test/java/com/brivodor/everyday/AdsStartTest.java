package com.brivodor.everyday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivodor.everyday.ui.main.MainActivity;
import com.brivodor.everyday.ui.splash.SplashActivity;
import com.dramero.base.config.ProjectConfig;
import com.garleria.quakewarning.AppState;
import com.garleria.quakewarning.R;
import com.garleria.quakewarning.stub.ApiStandInServer;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Ads from the start: the ad setup is marked initialized once the ad SDK starts, and the WindMill stand-in's ads
 * show as placeholders (a grey block with 广告) where the app puts them; the reports they send reach the API
 * stand-in. After the first reported ad the app is ad-free: the report counters overwrite the hidden key that
 * AppState.isDebugDevice compares with a hidden string (README), so each test shows the first ads of its order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AdsStartTest {
    private static ApiStandInServer api;

    @BeforeClass
    public static void apiStandIn() throws Exception {
        api = ApiStandInServer.start();
        System.setProperty(com.dramero.base.base.BaseRepository.API_URL, api.baseUrl());
    }

    @AfterClass
    public static void apiStop() throws Exception {
        api.close();
    }

    /** Lets the clock and the start's worker threads (config fetch, reports) run until done, up to 10 s. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int t = 0; t < 200 && !done.getAsBoolean(); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits for the ad setup: the start's config fetch (worker threads), then the ad SDK's start. The clock stands
     * meanwhile, so the fetch's 5 s timeout starts no second fetch.
     */
    private static void awaitAdSetup() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !ProjectConfig.INSTANCE.getConfig().adIsInitialized()
                && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, AppState.INSTANCE.getEngineStatus());
    }

    private static boolean isPlaceholder(View v) {
        return v instanceof TextView && "广告".contentEquals(((TextView) v).getText()) && v.getHeight() > 0;
    }

    /** The shown window of an interstitial: the placeholder is its content. */
    private static Dialog adWindow() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && isPlaceholder(((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0))).findFirst().orElse(null);
    }

    private static List<String> reports() {
        return api.reports().stream().map(r -> r.call).collect(Collectors.toList());
    }

    @Test
    public void coldStartShowsSplashStartInterstitialAndFeed() throws Exception {
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);  // the manifest's
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitAdSetup();  // the splash waits for it
        ViewGroup container = splash.findViewById(R.id.splashAdContainer);
        runUntil(() -> container.getChildCount() > 0);
        View ad = container.getChildAt(0);
        assertTrue(isPlaceholder(ad));
        assertEquals(container.getHeight(), ad.getHeight());
        runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);  // the cold chain of splash ads ends

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ViewGroup homeSlot = main.findViewById(R.id.fl_ad);
        runUntil(() -> homeSlot.getChildCount() > 0 && adWindow() != null);  // and AdTask's start interstitial
        assertTrue(isPlaceholder(homeSlot.getChildAt(0)));  // the home feed ad, as wide as its slot
        assertEquals(homeSlot.getWidth(), homeSlot.getChildAt(0).getWidth());
        runUntil(() -> reports().contains("quake/report") && reports().contains("alert/report"));
        runUntil(() -> adWindow() == null);  // the start interstitial closes itself

        assertTrue("hidden key overwritten by the report counters", ProjectConfig.INSTANCE.getConfig().isADFree());
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, adWindow());  // ad-free: no interstitial
    }

    @Test
    public void firstVisitOfATabShowsAnInterstitial() throws Exception {
        // the main screen came before the ad setup (as when the splash's wait runs out): its first ad is a tab's
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitAdSetup();
        assertFalse(ProjectConfig.INSTANCE.getConfig().isADFree());
        int before = api.reports().size();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        runUntil(() -> adWindow() != null);
        runUntil(() -> api.reports().size() > before);
        runUntil(() -> adWindow() == null);
    }
}
