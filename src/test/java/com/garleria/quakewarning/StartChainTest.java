package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.garleria.quakewarning.stub.ApiStandInServer;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/** The remote config, the reports and the SDK start as App.onCreate joins them: the start fetches the remote config, starts the SDKs; reports reach the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartChainTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandInServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiStandInServer.start();
        System.setProperty("quake.api.url", server.baseUrl());
        // the app's Config is its Application (App); App.onCreate hands it to ProjectConfig first
        com.dramero.base.config.ProjectConfig.INSTANCE.init(new com.brivodor.everyday.App());
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** App.onCreate's start, until the engine's attempt is over; {@code attached}, when given, is attached while it runs. */
    private void startApp(InitCallback attached) throws InterruptedException {
        AppInitializer.INSTANCE.init(app);
        ComponentInitializer.Companion.init(app);
        if (attached != null) {
            AppFacade.init(app, attached);
        }
        BlackListManager.start(app);
        await(() -> AppState.INSTANCE.getEngineStatus() > 1);
    }

    @Test
    public void startFetchesTheRemoteConfigIntoTheEngine() throws Exception {
        Boolean[] attached = {null};
        startApp(ok -> attached[0] = ok);
        assertEquals(2, AppState.INSTANCE.getEngineStatus());
        assertEquals(Boolean.TRUE, attached[0]);
        // the channel and version of the stand-in's remote_config.json
        assertEquals("001", AppState.INSTANCE.getEngineKey());
        assertEquals("1.0.3", AppState.INSTANCE.getEngineVersion());
    }

    @Test
    public void startRunsTheSdkStartsWithoutAnIdOnThisHost() throws Exception {
        // what an earlier start in this JVM left set
        AdManager.sdkStarted = false;
        AdReporter.reportingEnabled = false;
        UMConfigure.preInitDone = UMConfigure.initDone = false;
        startApp(null);
        // the device-id lookup finds no provider here, and the start goes on to its callback
        assertEquals(2, AppState.INSTANCE.getEngineStatus());
        assertTrue(AdManager.sdkStarted && AdReporter.reportingEnabled);
        assertTrue(UMConfigure.preInitDone && UMConfigure.initDone);
        // the start registered the activity tracker with the application
        Activity shown = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(shown, ActivityTracker.INSTANCE.getCurrentActivity());
    }

    @Test
    public void reportsReachTheServer() throws Exception {
        BlackListManager.start(app);
        AdReporter.INSTANCE.reportQuake("q-1", "1", 5, 10, "1700000000000");
        AdReporter.reportEvent("req-1", 1, "shown", "net", "chan", 12);
        AdReporter.flush("req-1");
        // the request maps are keyed by hidden names (all ""), so only the calls are told apart
        await(() -> server.reports().size() >= 3);
        assertTrue(server.reports().stream().anyMatch(r -> r.call.equals("quake/report")));
        assertTrue(server.reports().stream().anyMatch(r -> r.call.equals("alert/report")));
        assertTrue(server.reports().stream().anyMatch(r -> r.call.equals("event/report")));
    }
}
