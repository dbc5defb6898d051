/*
 * Runs the home tab, a quake's detail and the followed-area screens against a per-test
 * ApiStandInServer serving a chosen quakes file. The device's location is fixed through a system
 * property, and location permissions are granted. Data arrives on worker threads, so await polls
 * the main looper with real sleeps until a condition holds or 10 s pass. The helpers read texts,
 * list rows and untitled map markers, which are compared against the served quakes. stop closes
 * the server, clears the location setting and deletes stored areas, so the next test starts
 * without them.
 */
package com.brivodor.everyday.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.brivodor.everyday.ui.home.fragment.HomeFragment;
import com.brivodor.everyday.ui.main.MainActivity;
import com.brivodor.everyday.ui.mine.activity.AddAreaActivity;
import com.brivodor.everyday.ui.mine.activity.AreaActivity;
import com.brivodor.everyday.ui.mine.activity.DetailActivity;
import com.brivodor.everyday.ui.mine.activity.PlaceActivity;
import com.dramero.base.base.BaseRepository;
import com.dramero.base.util.MMKVUtil;
import com.garleria.quakewarning.AmapLocator;
import com.garleria.quakewarning.AreaStore;
import com.garleria.quakewarning.R;
import com.garleria.quakewarning.stub.ApiStandInServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab on the API stand-in, its time filter, a quake's detail, the followed areas. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Classpath path of the data set with four quakes that most tests serve.
     */
    private static final String QUAKES = "/com/brivodor/everyday/ui/home/quakes.json";
    /**
     * One server per test, set in serve and closed in stop.
     */
    private ApiStandInServer api;

    /** Serves the quakes file, with the device at 30°N 104°E (1.5° of latitude, 166.8 km, south of the newest quake). */
    private void serve(String quakes) throws Exception {
        api = ApiStandInServer.start(quakes);
        System.setProperty(BaseRepository.API_URL, api.baseUrl());
        // Latitude 30.0 and longitude 104.0 come first, followed by the other fields the location
        // client reads.
        System.setProperty(AMapLocationClient.SETTING, "30.0,104.0,成都市,028,510104");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AmapLocator.setInstance(null); // a locator of this test's application
    }

    @After
    public void stop() {
        api.close();
        System.clearProperty(AMapLocationClient.SETTING);
        // Also deleted here because the MMKV store is shared by every test in the JVM.
        MMKVUtil.delete("areaList");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Idles without moving the clock and sleeps 10 ms of real time per turn. On timeout it
        // simply returns, and the caller's assertion fails.
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last pass runs work posted by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Searching from the decor view finds views inside the window's fragments too.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static MainActivity home(int rows) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rcv);
        // Waits for both the adapter count and the laid-out children, so row views exist before
        // they are read or clicked.
        await(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return main;
    }

    private static List<String> places(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.rcv);
        List<String> places = new ArrayList<>();
        // Reads only laid-out children, so rows never bound to a view are left out.
        for (int i = 0; i < list.getChildCount(); i++) places.add(text(list.getChildAt(i), R.id.address));
        return places;
    }

    private static int quakeMarkers(MainActivity main) {
        int red = 0;
        // Only markers without a title are counted.
        for (Marker m : ((MapView) main.findViewById(R.id.map)).getMap().getMapScreenMarkers()) if (m.getTitle() == null) red++;
        return red;
    }

    @Test
    public void homeTabShowsNewestQuakeRowsAndMarkers() throws Exception {
        serve(QUAKES);
        // Four rows for the four quakes served; the header shows the newest one.
        MainActivity main = home(4);
        assertEquals("四川甘孜州泸定县", text(main, R.id.d1));
        assertEquals("地震等级:4.6级", text(main, R.id.d2));
        assertEquals("北纬31.5东经104.0", text(main, R.id.d6));
        View row = ((RecyclerView) main.findViewById(R.id.rcv)).getChildAt(0);
        assertEquals("4.6级", text(row, R.id.tv_level));
        assertTrue(text(row, R.id.time), text(row, R.id.time).matches("\\d{4}年\\d\\d月\\d\\d日\\d\\d时\\d\\d分\\d\\d秒"));
        assertEquals("震中据您:166km", text(row, R.id.faraway)); // 166 792 m, whole km
        assertEquals(4, quakeMarkers(main));
    }

    @Test
    public void emptyDataShowsNoData() throws Exception {
        serve("/com/brivodor/everyday/ui/home/no_quakes.json");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for any header text, since with no quakes the row count gives no signal.
        await(() -> text(main, R.id.d1).length() > 0);
        assertEquals("暂无数据", text(main, R.id.d1));
        assertEquals("暂无数据", text(main, R.id.d6));
        assertEquals(0, quakeMarkers(main));
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rcv)).getAdapter().getItemCount()); // the empty view
    }

    @Test
    public void shelterEntryPassesTheNetworkCheckAndOpensPlaces() throws Exception { // www.baidu.com is 127.0.0.1 (stubs/hosts)
        serve(QUAKES);
        MainActivity main = home(4);
        main.findViewById(R.id.t4).performClick();
        // The click first runs a network check off the main thread, so the start is awaited; peek
        // leaves the intent for the assertion to pop.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(PlaceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static PopupWindow query(MainActivity main) throws Exception {
        main.findViewById(R.id.query).performClick();
        // FragmentStateAdapter tags the page at position 0 "f0", which finds the home fragment.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        // The popup is reopened on each call and fetched by reflection from HomeFragment's private
        // popupWindow field.
        java.lang.reflect.Field f = HomeFragment.class.getDeclaredField("popupWindow");
        f.setAccessible(true);
        return (PopupWindow) f.get(home);
    }

    @Test
    public void timeFilterKeepsTheChosenRange() throws Exception {
        serve(QUAKES);
        MainActivity main = home(4);
        query(main).getContentView().findViewById(R.id.text1).performClick(); // today 00:00 to now
        // Each range reloads from the server, so the list is awaited before the rows and markers
        // are checked.
        await(() -> places(main).size() == 1);
        assertEquals(List.of("四川甘孜州泸定县"), places(main));
        assertEquals(1, quakeMarkers(main));
        query(main).getContentView().findViewById(R.id.text2).performClick(); // the three days before today
        await(() -> places(main).equals(List.of("四川雅安市芦山县")));
        assertEquals(List.of("四川雅安市芦山县"), places(main));
        query(main).getContentView().findViewById(R.id.text4).performClick(); // the month before today
        await(() -> places(main).size() >= 2);
        List<String> month = places(main);
        // The month must include two given quakes and exclude a third; other rows may appear.
        assertTrue(month.toString(), month.containsAll(List.of("四川雅安市芦山县", "云南大理州漾濞县")) && !month.contains("西藏日喀则市定日县"));
    }

    private static DetailActivity detail(Intent opened) {
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(DetailActivity.class, opened).setup().get();
    }

    @Test
    public void rowOpensItsDetail() throws Exception {
        serve(QUAKES);
        MainActivity main = home(4);
        RecyclerView list = main.findViewById(R.id.rcv);
        list.getChildAt(0).performClick();
        DetailActivity today = detail(shadowOf(main).getNextStartedActivity());
        assertEquals("四川甘孜州泸定县", text(today, R.id.text_one));
        assertEquals("4.6级", text(today, R.id.text_two));
        assertEquals("地震深度：12千米", text(today, R.id.text_three));
        assertEquals("震中据您：166km", text(today, R.id.text_four));
        assertEquals("经纬度：北纬31.5东经104.0", text(today, R.id.text_five));
        assertTrue(text(today, R.id.text_seven).startsWith("地震时间："));
        // Row 0 is today's quake; row 2, checked below, is ten days old.
        assertEquals("今天", text(today, R.id.text_eight));
        assertEquals(1, ((MapView) today.findViewById(R.id.map)).getMap().getMapScreenMarkers().size());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // BaseActivity drops a second start within 500 ms
        list.getChildAt(2).performClick();
        DetailActivity tenDays = detail(shadowOf(main).getNextStartedActivity());
        assertEquals("10天前", text(tenDays, R.id.text_eight));
    }

    @Test
    public void areasAddListRemoveAndOpen() throws Exception {
        serve(QUAKES);
        MMKVUtil.delete("areaList"); // MMKVUtil keeps the store of the JVM's first application: no areas of other tests
        Activity add = Robolectric.buildActivity(AddAreaActivity.class).setup().get();
        add.findViewById(R.id.add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入要关注的城市", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.tv_address)).setText("四川");
        add.findViewById(R.id.add).performClick();
        // A non-empty name finishes the screen; the second area is added directly through
        // AreaStore.
        assertTrue(add.isFinishing());
        AreaStore.INSTANCE.addArea(new com.brivodor.everyday.repository.bean.AreaBean("北京"));

        AreaActivity areas = Robolectric.buildActivity(AreaActivity.class).setup().get();
        RecyclerView list = areas.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 3 && areas.getMViewModel().getEarthquakeLiveData().getValue() != null); // 四川, 北京, the ad row
        assertEquals("四川", text(list.getChildAt(0), com.dramero.base.R.id.tv_name));
        // The first area matches a served quake and opens its detail; the second has none and only
        // toasts.
        list.getChildAt(0).performClick();
        DetailActivity first = detail(shadowOf(areas).getNextStartedActivity());
        assertEquals("四川甘孜州泸定县", text(first, R.id.text_one));
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无地震数据", ShadowToast.getTextOfLatestToast());

        list.getChildAt(1).findViewById(R.id.remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // After the confirm, one area and the ad row remain, and the store keeps only the first
        // area.
        await(() -> list.getChildCount() == 2);
        assertEquals(List.of("四川"), AreaStore.getAreaList().stream().map(a -> a.getAddress()).toList());
    }
}
