/*
 * Checks AdBridgeDelegate's ad-free path. Each of its six ad entry points is called with labelled
 * callbacks that append to one list. The list keeps call order, so the test pins both which
 * callbacks ran and their order. It also checks that the container was left empty.
 */
package com.dramero.base.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dramero.base.config.Config;
import com.dramero.base.config.ProjectConfig;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In the ad-free state AdBridgeDelegate shows no ad and runs the callbacks that let the caller go on. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class AdBridgeDelegateTest {
    /**
     * Appended to by every record callback. JUnit builds a new test instance per method, so each
     * test starts empty.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Wraps a label as a Kotlin Function0, so Java can pass it where the delegate takes () ->
     * Unit; invoking it appends the label.
     */
    private Function0<Unit> record(String name) {
        return () -> {
            events.add(name);
            return Unit.INSTANCE;
        };
    }

    @Test
    public void adFreeSkipsEveryAd() {
        // Every Config call reaches this handler. isADFree and adIsInitialized answer true, other
        // boolean methods false, and all others null, so only boolean and reference return types
        // are covered.
        ProjectConfig.INSTANCE.init((Config) Proxy.newProxyInstance(Config.class.getClassLoader(), new Class<?>[]{Config.class},
                (p, m, a) -> m.getName().equals("isADFree") || m.getName().equals("adIsInitialized")
                        ? Boolean.TRUE : (m.getReturnType() == boolean.class ? Boolean.FALSE : null)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        AdBridgeDelegate delegate = new AdBridgeDelegate();

        delegate.startHotLaunchSplash(activity, container, "-1", record("splashShown"), record("jump"));
        delegate.startColdLaunchSplash(activity, container, record("coldShown"), record("coldJump"));
        delegate.adStartInterstitial(record("shown"), record("close"), record("loaded"));
        delegate.adStartFeed(container, null, "", false, false);
        delegate.startRewardVideoAD(true, record("videoShown"), record("reward"), record("invalid"), record("always"), false);
        delegate.showCustomCountInAd(2, false, 0L, record("customShown"), record("customClose"), record("customLoaded"));

        // One continue-style callback per entry point, except the feed, which takes none, and the
        // reward video, which adds both reward and always. No shown or loaded callback runs.
        assertEquals(List.of("jump", "coldJump", "close", "reward", "always", "customClose"), events);
        assertEquals(0, container.getChildCount());
    }
}
