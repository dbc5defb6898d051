/*
 * Starts the conversion-tracking manager and the analytics helper under Robolectric and checks the
 * state they leave in the SDK classes. The first test posts a sticky broadcast carrying a click id
 * before start(), then checks the id request, the tracked click, the id source parameter, the
 * config and reporter flags, and that both client ids agree. The second checks that the analytics
 * helper pre-initialises, then initialises.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.bytedance.ad.common.uaid.identity.UAIDDelegate;
import com.bytedance.ads.convert.broadcast.StickyBroadcastManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The conversion SDK starts on its stand-ins (a click from the sticky broadcast is tracked, ids are
 * appended); the analytics pre-initialise and initialise on the UMeng stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConvertSdkStartTest {
    @Test
    public void startTracksTheStickyClickAndAppendsTheUniqueId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Sticky, so it is still delivered when start() registers for the action afterwards; the
        // extra is a JSON object with click_id c-42.
        app.sendStickyBroadcast(new Intent(StickyBroadcastManager.ACTION).putExtra("data", "{\"click_id\":\"c-42\"}"));

        ConvertSdkManager.getInstance().start(app, AdSdk.getLoader());

        assertTrue(UAIDDelegate.INSTANCE.requested);
        assertEquals("c-42", ClientInfo.tracked.get(ClientInfo.tracked.size() - 1).clickId);
        assertEquals("android_id", AdSdk.commonParams().getString("app_unique_id_source"));
        assertTrue(ConfigLoader.loaded && Reporter.started);
        assertEquals(ConvertSdkManager.getClientId(app), ClientInfo.get(app).clientId);
    }

    @Test
    public void analyticsStartOnTheUmengStandIn() {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsHelper.preInit(app);
        assertTrue(UMConfigure.preInitDone);
        // Called after preInit, which the assertion above confirmed; IMSI collection must end up
        // off and page tracking automatic.
        AnalyticsHelper.init(app);
        assertTrue(UMConfigure.initDone && !UMConfigure.imsiCollection);
        assertEquals(MobclickAgent.PageMode.AUTO, MobclickAgent.pageMode);
    }
}
