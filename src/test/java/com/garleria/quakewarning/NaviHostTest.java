/*
 * Hosts the navigation view and controller under Robolectric. The first test attaches LbsNaviView
 * to a container in a real activity, takes it through create, resume, a navigation update, pause
 * and destroy, and checks what it shows and that it removes its views. The second builds
 * NaviController, waits for its engine-loaded callback, asks for a driving route, waits on the
 * SDK's worker, then reads the request from the controller's private engine field and answers
 * through its private observer field, so the route result reaches the listener on the main looper.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.col._3nsl.he;
import com.amap.api.col._3nsl.SdkWorker;
import com.amap.api.col._3nsl.SdkTask;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.R;
import com.amap.api.navi.SimpleNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviPoi;
import com.autonavi.ae.route.CorePoiInfo;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.autonavi.amap.navicore.AMapNaviCoreObserver;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The host's part: the navigation SDK would create LbsNaviView in its route activity and drive
 * NaviController from its native engine. Here an activity plays the SDK's page and the test plays the
 * engine's callback (the engine stand-in calculates nothing).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviHostTest {

    @Test
    public void naviViewInAnActivity() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // container is attached to a window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        LbsNaviView naviView = new LbsNaviView(container);
        // The view's lifecycle calls follow the activity's own order; null means no saved state.
        naviView.onCreate2(activity, null);
        naviView.onResume2();
        assertTrue(container.findViewById(R.id.navi_sdk_navi_container) instanceof ViewGroup);
        // The layout's navi container holds an instance of he as its first child.
        assertTrue(((ViewGroup) container.findViewById(R.id.navi_sdk_navi_container)).getChildAt(0) instanceof he);

        InnerNaviInfo info = new InnerNaviInfo();
        info.setCurrentRoadName("人民南路");
        info.setPathRetainDistance(1250);
        info.setPathRetainTime(600);
        naviView.updateNaviInfo(info);
        // Runs what the update queued on the main looper before any text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("人民南路", text(container, R.id.navi_sdk_lbs_road_name));
        // 1250 m is shown in kilometres with one decimal: 1.25 rounds to 1.3.
        assertEquals("1.3公里", text(container, R.id.remaining_distance_portrait));
        // 600 seconds are shown as 10 minutes.
        assertEquals("10分钟", text(container, R.id.remaining_time_portrait));

        naviView.onPause2();
        naviView.onDestroy2();
        // Destroy must leave the container with no children.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void controllerCalculatesARoute() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> events = new ArrayList<>();
        NaviController controller = new NaviController(app);
        controller.addNaviListener(new SimpleNaviListener() {
            @Override public void onInitNaviSuccess() { events.add("engine loaded"); }
            @Override public void onCalculateRouteSuccess(AMapCalcRouteResult result) { events.add(result); }
        });
        // idleFor moves the main looper's clock on by 200 ms and runs the work due by then,
        // including the engine-loaded callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("engine loaded", events.get(0));

        NaviPoi start = new NaviPoi("天府广场", new LatLng(30.6570, 104.0658), null);
        NaviPoi end = new NaviPoi("春熙路", new LatLng(30.6550, 104.0800), null);
        // true means the request was accepted; the route itself arrives later through the
        // listener.
        assertTrue(controller.calculateDriveRouteByPoi(start, end, null, 10));
        awaitSdkWorker();

        // The request reached the engine...
        AMapNaviCoreManager engine = (AMapNaviCoreManager) field(controller, "naviCore");
        CorePoiInfo[] request = engine.getPendingRequest();
        // Index 1 is the end point, whose latitude must be passed through unchanged.
        assertEquals(30.6550, request[1].locPoint.getLatitude(), 1e-9);
        assertEquals("春熙路", request[1].name);
        // ...which answers through the observer NaviController gave it, as the native engine would.
        ((AMapNaviCoreObserver) field(controller, "routeManager")).onCalculateRouteSuccess(new int[] {12}, 0);
        shadowOf(Looper.getMainLooper()).idle();

        AMapCalcRouteResult result = (AMapCalcRouteResult) events.get(1);
        assertEquals(0, result.getErrorCode());
        assertArrayEquals(new int[] {12}, result.getRouteid());
        // A driving request leaves route type code 0.
        assertEquals(0, controller.getRouteTypeCode());
        controller.destroy();
    }

    private static String text(ViewGroup root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Queues a marker task on the same worker and waits for it, giving the earlier route work time
     * to reach the engine, with 5 seconds before the test fails.
     */
    private static void awaitSdkWorker() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        SdkWorker.getInstance().execute(new SdkTask() {
            @Override public void runTask() { done.countDown(); }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /**
     * Looks only at fields declared on the owner's own class, not inherited ones; an unknown name
     * throws NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
