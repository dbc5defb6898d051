/*
 * Drives PlaceActivity end to end under Robolectric. A fixed position is supplied through a system
 * property, and AmapLocator and the app channel are reset before the activity is built. The main
 * looper is then advanced until the adapter fills, and the list is measured and laid out so rows
 * exist. Finally the first row is tapped and the dialog confirmed, and the started intent's URI is
 * compared with the first shelter.
 */
package com.brivodor.everyday.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.PoiItemV2;
import com.brivodor.everyday.ui.mine.activity.PlaceActivity;
import com.brivodor.everyday.ui.mine.adapter.PlaceAdapter;
import com.dramero.base.config.AppInfo;
import com.garleria.quakewarning.AmapLocator;
import com.garleria.quakewarning.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** PlaceActivity locates, lists the nearest shelters (type 200400, 5 km, 7), and a tap navigates after confirm. */
@RunWith(RobolectricTestRunner.class)
public class ShelterListTest {
    @Test
    public void nearestSheltersListedAndATapNavigatesAfterConfirm() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The first two fields are latitude and longitude. The lat query parameter checked at the
        // end comes from the first shelter found, not from this value.
        System.setProperty(AMapLocationClient.SETTING, "30.6574,104.066,成都市,028,510104");
        AmapLocator.setInstance(null); // a locator of this test's application
        AppInfo.INSTANCE.updateChannel("001"); // a channel that offers navigation (on "002" a tap does nothing)
        PlaceActivity place = Robolectric.buildActivity(PlaceActivity.class).setup().get();
        RecyclerView list = place.findViewById(R.id.rcv);
        PlaceAdapter adapter = (PlaceAdapter) list.getAdapter();
        // Polls for up to 10 s of wall time. Each pass moves the main looper's clock one second
        // and sleeps 10 ms so results from other threads can be posted. The loop stops as soon as
        // the adapter holds data.
        for (long end = System.currentTimeMillis() + 10_000; adapter.getData().isEmpty() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(7, adapter.getData().size());
        // Distances must be non-decreasing, so two shelters at equal distance still pass.
        for (int i = 1; i < adapter.getData().size(); i++) {
            assertTrue(adapter.getData().get(i - 1).getDistance() <= adapter.getData().get(i).getDistance());
        }
        // 1 << 30 is View.MeasureSpec.EXACTLY, so the list is measured at exactly 1080 x 4000 px.
        // Without measure and layout it has no child views for getChildAt(0).
        list.measure(1080 | (1 << 30), 4000 | (1 << 30));
        list.layout(0, 0, 1080, 4000);
        assertEquals(adapter.getData().get(0).getTitle(), ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // Gives the package manager a component that accepts default-category VIEW intents with
        // the androidamap scheme, registered before the tap that starts navigation.
        ComponentName amap = new ComponentName("com.autonavi.minimap", "com.autonavi.minimap.Navi");
        IntentFilter navi = new IntentFilter(Intent.ACTION_VIEW);
        navi.addCategory(Intent.CATEGORY_DEFAULT);
        navi.addDataScheme("androidamap");
        shadowOf(place.getPackageManager()).addActivityIfNotPresent(amap);
        shadowOf(place.getPackageManager()).addIntentFilterForActivity(amap, navi);
        list.getChildAt(0).performClick();
        // The tap only opens the confirm dialog; clicking its tv_sure button is what starts the
        // intent read next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent intent = shadowOf(place).getNextStartedActivity();
        PoiItemV2 first = adapter.getData().get(0);
        Uri uri = intent.getData();
        assertEquals("navi", uri.getHost());
        // The latitude is compared as Java's String.valueOf of the double, so the URI must carry
        // the same textual form.
        assertEquals(String.valueOf(first.getLatLonPoint().getLatitude()), uri.getQueryParameter("lat"));
        assertEquals(first.getSnippet(), uri.getQueryParameter("keywords"));
        // Clears the location setting so later tests in the same JVM do not read this position.
        System.clearProperty(AMapLocationClient.SETTING);
    }
}
