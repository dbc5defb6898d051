/*
 * Drives the launch shell under Robolectric against a local ApiStandInServer, which the class
 * starts once and whose base URL it publishes before any activity is built. Each test builds
 * SplashActivity, MainActivity or FrontActivity, then advances the shared main looper so that
 * posted delays and timeouts fire. main() also waits for AppState's engine status to reach 2, so
 * the worker thread's remote-config write is finished before anything is asserted. configEnabled
 * flips the remote switch that the consent, back and exit cases depend on, and results are read
 * from shadow intents, dialogs and MMKV.
 */
package com.brivodor.everyday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.MapsInitializer;
import com.brivodor.everyday.ui.main.MainActivity;
import com.brivodor.everyday.ui.splash.FrontActivity;
import com.brivodor.everyday.ui.splash.SplashActivity;
import com.dramero.base.util.MMKVUtil;
import com.garleria.quakewarning.AppConfigState;
import com.garleria.quakewarning.AppState;
import com.garleria.quakewarning.StringDecoder;
import com.garleria.quakewarning.R;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Launcher splash to the four tabs, tabs, first-run consent, back/exit, return from background. */
@RunWith(RobolectricTestRunner.class)
public class StartShellTest {
    /**
     * Shared by every test in the class: opened in apiStandIn and closed in apiStop.
     */
    private static com.garleria.quakewarning.stub.ApiStandInServer api;

    @BeforeClass
    public static void apiStandIn() throws Exception {
        api = com.garleria.quakewarning.stub.ApiStandInServer.start();
        // Published before any activity exists, so code reading BaseRepository.API_URL during the
        // tests gets the local server's address.
        System.setProperty(com.dramero.base.base.BaseRepository.API_URL, api.baseUrl());
    }

    @AfterClass
    public static void apiStop() throws Exception {
        api.close();
    }

    private static void idle() {
        // Advances the clock 10 s and runs every main-looper task posted with a delay up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /**
     * MainActivity, once the start's remote-config fetch (a worker thread writing the shared hidden key) is over.
     * The main looper runs without moving the clock meanwhile, so the attempt's 5 s timeout can't start another.
     */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls with idle(), which does not move the clock, and real 10 ms sleeps, because the
        // worker thread runs on wall time. After 10 s of wall time it gives up and leaves the
        // assertion below to fail.
        for (long end = System.currentTimeMillis() + 10_000; AppState.INSTANCE.getEngineStatus() < 2 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertEquals(2, AppState.INSTANCE.getEngineStatus());
        // The clock is advanced only after the fetch has ended, so the start's delayed work cannot
        // race the worker.
        idle();
        return main;
    }

    @Test
    public void splashOpensMainWithFourTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // Popping the intent only checks the splash's target; main() then builds a fresh
        // MainActivity instead of starting this intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        TabLayout tabs = main().findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
    }

    @Test
    public void tappingEachTabShowsItsPage() {
        MainActivity main = main();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager2 pager = main.findViewById(R.id.vp_fragments);
        // Starting at 1 lets each step check that tab i - 1 lost its selection; setIndex(0) at the
        // end covers the first page.
        for (int i = 1; i < 4; i++) {
            tabs.getTabAt(i).view.performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_des).isSelected());
            assertFalse(tabs.getTabAt(i - 1).getCustomView().findViewById(R.id.tv_des).isSelected());
        }
        main.setIndex(0);
        idle();
        assertEquals(0, pager.getCurrentItem());
    }

    /** The remote config's on/off value; its key and "on" value are hidden and decode to "" (README). */
    private static void configEnabled(boolean on) {
        if (on) AppConfigState.setEnabled(true);
        else MMKVUtil.save(StringDecoder.decode(new byte[]{}, new byte[]{}), "off");
    }

    @Test
    public void firstRunConsentIsAskedOnceAndStored() {
        configEnabled(true);
        main();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(com.dramero.privacy_dialog.R.id.llAgree).performClick();
        idle();
        assertTrue(MMKVUtil.get("has_show_agreement", false));
        assertTrue(MapsInitializer.isPrivacyAgreed());
        assertFalse(consent.isShowing());
        // Clears earlier dialogs, so the latest dialog after the second start is one that start
        // opened.
        ShadowDialog.reset();
        configEnabled(true);
        main();
        Dialog again = ShadowDialog.getLatestDialog(); // an ad's window may open, the consent doesn't
        assertTrue(again == null || again.findViewById(com.dramero.privacy_dialog.R.id.llAgree) == null);
    }

    @Test
    public void doubleBackWithinTwoSecondsExits() {
        MainActivity main = main();
        back(main);
        assertFalse(main.isFinishing());
        // At 2.1 s the two-second window has passed, so this press counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        back(main);
        assertFalse("a second press after 2 s only warns again", main.isFinishing());
        // At 1.5 s this press is still inside the window the previous press opened, so the
        // activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        back(main);
        assertTrue(main.isFinishing());
    }

    private static void back(MainActivity main) {
        // The switch is turned off before every press, so back takes the double-press path rather
        // than the exit dialog.
        configEnabled(false);
        main.onBackPressed();
    }

    @Test
    public void exitDialogSureEndsTheApp() { // when the config asks for the dialog
        MainActivity main = main();
        configEnabled(true);
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_button).performClick();
        assertTrue(main.isFinishing());
        // The activity started on exit is handed to a new SplashActivity, which must finish at
        // once.
        Intent exit = shadowOf(main).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, exit).setup().get();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void returnFromBackgroundRunsHotSplash() {
        MainActivity main = main();
        main.fromBack();
        idle();
        ActivityController<FrontActivity> front = Robolectric.buildActivity(FrontActivity.class).setup();
        idle();
        assertTrue(front.get().isFinishing());
    }
}
