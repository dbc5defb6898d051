/*
 * Checks the navigation code that computes values rather than drawing screens: the route strategy
 * code built from preference tabs, the mute and broadcast preferences with their error texts, the
 * mapping of route engine error states, and the byte layout of an outgoing packet. Strategy values
 * are written through NaviSettings and read back through NaviStrategyResolver. The travel type
 * lives on the AmapNaviPage singleton, so the strategy test sets it before writing the tabs and
 * resets it to DRIVER at the end. Route failures pass through RouteCalcListener and arrive only
 * after the main looper is idled.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapRouteActivity;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPathGroup;
import com.autonavi.ae.guide.CalcRouteInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The computing parts of the folded-in navigation code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviPartsTest {
    /**
     * Robolectric's application, the Context handed to every NaviSettings, resolver, listener and
     * packet builder call.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void strategyFromTabs() {
        // The travel type is set first because the resolver's answer depends on it: the same
        // resolver gives 16 or 20 for the driver tabs and 2002 for the motorcycle ones.
        AmapNaviPage.getInstance().setNaviType(AmapNaviType.DRIVER);
        NaviSettings.setNaviStrategyTab1(app, true);   // avoid congestion
        NaviSettings.setNaviStrategyTab2(app, true);   // avoid highways
        NaviSettings.setNaviStrategyTab3(app, false);
        NaviSettings.setNaviStrategyTab4(app, false);
        assertEquals(16, NaviStrategyResolver.resolveNaviStrategy(app));
        // Turning tab 2 off and tab 4 on changes the code from 16 to 20.
        NaviSettings.setNaviStrategyTab2(app, false);
        NaviSettings.setNaviStrategyTab4(app, true);   // highways first
        assertEquals(20, NaviStrategyResolver.resolveNaviStrategy(app));

        // The motorcycle tabs are separate preferences with their own Moto setters; tab 2 off with
        // tabs 3 and 4 on gives 2002.
        AmapNaviPage.getInstance().setNaviType(AmapNaviType.MOTORCYCLE);
        NaviSettings.setNaviStrategyTab2Moto(app, false);
        NaviSettings.setNaviStrategyTab3Moto(app, true);
        NaviSettings.setNaviStrategyTab4Moto(app, true);
        assertEquals(2002, NaviStrategyResolver.resolveNaviStrategy(app));
        // The type goes back to DRIVER so later tests in the same JVM do not inherit the
        // motorcycle type from the shared singleton.
        AmapNaviPage.getInstance().setNaviType(AmapNaviType.DRIVER);
    }

    @Test
    public void navigationSettings() {
        // One call sets two things: the static AmapRouteActivity.isMuteMode flag and the
        // SCALE_MUTA_CHANGE preference.
        NaviSettings.setMuteMode(app, true);
        assertTrue(AmapRouteActivity.isMuteMode);
        assertTrue(NaviSettings.getBoolPrefWithDefault(app, "SCALE_MUTA_CHANGE", false));
        NaviSettings.setMuteMode(app, false);
        assertFalse(NaviSettings.getBoolPref(app, "SCALE_MUTA_CHANGE"));
        // The value is stored as an int under SCALE_BROADCAST_CHANGE; the 2 is only the fallback
        // the getter uses when nothing is stored.
        NaviSettings.setScaleBroadcastChange(app, 1);
        assertEquals(1, NaviSettings.getIntPref(app, "SCALE_BROADCAST_CHANGE", 2));
        // Route code 6 maps to the text for a destination outside the supported range, and locate
        // code 9 maps to the text for a location failure with an exception during initialisation.
        assertEquals("终点不在支持范围内", NaviSettings.getRouteErrorText(6));
        assertEquals("定位失败,初始化时出现异常", NaviSettings.getLocateErrorText(9));
    }

    @Test
    public void routeErrorCodeMapping() {
        List<AMapCalcRouteResult> failures = new ArrayList<>();
        // The wrapped listener records every failure that RouteCalcListener forwards, so the order
        // and codes can be checked.
        RouteCalcListener listener = new RouteCalcListener(app, new AMapNaviIndependentRouteListener() {
            @Override public void onIndependentCalculateSuccess(AMapNaviPathGroup group) {}
            @Override public void onIndependentCalculateFail(AMapCalcRouteResult result) { failures.add(result); }
        });
        // Three engine states go in: 13 comes out as 19 and 19 as 20, while 6 passes through
        // unchanged with its stateText as the description.
        for (int state : new int[] {13, 19, 6}) {
            CalcRouteInfo info = new CalcRouteInfo();
            info.state = state;
            info.type = 1;
            info.stateText = "state " + state;
            listener.onNewRouteError(info);
        }
        // No failure has reached the list until the main looper runs, so the size check only holds
        // after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, failures.size());
        assertEquals(19, failures.get(0).getErrorCode());   // engine failure
        assertEquals(20, failures.get(1).getErrorCode());   // route too long
        assertEquals(6, failures.get(2).getErrorCode());    // kept as it is
        assertEquals("state 6", failures.get(2).getErrorDescription());
    }

    @Test
    public void packetBuilding() throws Exception {
        // A builder whose two trailing arguments are empty must throw ParamException at
        // construction, before any bytes exist.
        try {
            new PacketBuilder(app, "navi", "", "");
            fail("an empty token is refused");
        } catch (ParamException expected) {
        }
        PacketBuilder packet = new PacketBuilder(app, "navi", "10.0.700", "O005");
        packet.setBody("{\"amap_navi_load\":\"1\"}");
        long before = System.currentTimeMillis() / 1000L;
        // The layout read back below is four strings, each preceded by a one-byte unsigned length,
        // then a 4-byte big-endian timestamp in seconds, a 2-byte big-endian body length, and
        // finally the body.
        byte[] bytes = packet.toBytes();

        int pos = 0;
        List<String> fields = new ArrayList<>();
        // For example "navi" is stored as the byte 4 followed by its four UTF-8 bytes, so pos
        // advances by 5; the fourth field is read only to step past it.
        for (int i = 0; i < 4; i++) {
            int n = bytes[pos++] & 0xff;
            fields.add(new String(bytes, pos, n, StandardCharsets.UTF_8));
            pos += n;
        }
        assertEquals(Arrays.asList("navi", "10.0.700", "O005"), fields.subList(0, 3));
        // The top byte is widened to long before the shift by 24, so a timestamp at or above 2^31
        // is not read as negative.
        long timestamp = ((bytes[pos] & 0xffL) << 24) | ((bytes[pos + 1] & 0xff) << 16) | ((bytes[pos + 2] & 0xff) << 8) | (bytes[pos + 3] & 0xff);
        // Five seconds of slack covers the time between reading the clock and building the packet.
        assertTrue("timestamp " + timestamp, Math.abs(timestamp - before) <= 5);
        pos += 4;
        int length = ((bytes[pos] & 0xff) << 8) | (bytes[pos + 1] & 0xff);
        pos += 2;
        // The length field must equal the bytes that remain, which is 22 for this body.
        assertEquals(bytes.length - pos, length);
        assertArrayEquals("{\"amap_navi_load\":\"1\"}".getBytes(StandardCharsets.UTF_8), Arrays.copyOfRange(bytes, pos, bytes.length));
    }
}
