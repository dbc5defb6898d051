/*
 * Checks two things. AmapLocator must deliver one fix to each callback registered before start().
 * LocationPermissions must report a cancelled request as not granted. The fix comes from a system
 * property on AMapLocationClient, set and cleared in finally so no later test sees it.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import com.amap.api.location.AMapLocationClient;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The city from the location stand-in reaches every screen that asked (Main, Home, Tools, Place). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmapLocatorTest {
    /**
     * Failure records the code. Success records city, cityCode, adCode and lat,lon, so the
     * expected string can be read off the setting's fields.
     */
    private static AmapLocator.LocationCallback recorder(List<String> got) {
        return new AmapLocator.LocationCallback() {
            @Override public void onLocationFailure(int code, String message) { got.add("error " + code); }
            @Override public void onLocationSuccess(double lat, double lon, String city, String poi, String cityCode, String adCode) {
                got.add(city + " " + cityCode + " " + adCode + " " + lat + "," + lon);
            }
        };
    }

    @Test
    public void everyCallerGetsTheCityOfTheFix() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The sixth field reaches the callback as poi and is not recorded.
        System.setProperty(AMapLocationClient.SETTING, "30.6574,104.066,成都市,028,510104,天府广场");
        try {
            List<String> home = new ArrayList<>(), tools = new ArrayList<>();
            AmapLocator.LocationCallback homeCallback = recorder(home), toolsCallback = recorder(tools);
            // Both callbacks are registered before start(). idle() then drains the queued
            // main-thread work, and each list must hold exactly one entry.
            AmapLocator.getInstance().locate(app, homeCallback, true);
            AmapLocator.getInstance().locate(app, toolsCallback, true);
            AmapLocator.getInstance().start();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> expected = Arrays.asList("成都市 028 510104 30.6574,104.066");
            assertEquals(expected, home);
            assertEquals(expected, tools);
        } finally {
            System.clearProperty(AMapLocationClient.SETTING);
        }
    }

    @Test
    public void aCancelledPermissionRequestGrantsNothing() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Boolean> granted = new ArrayList<>();
        LocationPermissions.INSTANCE.request(activity, (ok, denied, forever) -> { granted.add(ok); return Unit.INSTANCE; });
        // Answers the last request with empty arrays, as Android does when the request is
        // interrupted. The callback must report ok as false, once.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        assertEquals(Arrays.asList(false), granted);
    }
}
