package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garleria.quakewarning.stub.ApiStandInServer;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/**
 * Jobs 25-27: the app's start fetches the remote config from the stand-in, and reports reach it.
 * Pending: it passes alone (moved to src/test/java and run with -Dtest=StartChainTest) but not after the other test
 * classes in the same JVM, which leave the start engine's shared state finished; which one does is not found yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartChainTest {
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

    @Test
    public void startFetchesTheConfigAndReportsReachTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitializer.INSTANCE.init(app);
        ComponentInitializer.Companion.init(app);
        BlackListManager.start(app);
        await(() -> AppState.INSTANCE.getEngineStatus() > 1);
        System.out.println("status " + AppState.INSTANCE.getEngineStatus() + " key " + AppState.INSTANCE.getEngineKey() + " version " + AppState.INSTANCE.getEngineVersion());
        assertEquals(2, AppState.INSTANCE.getEngineStatus());
        assertEquals("001", AppState.INSTANCE.getEngineKey());
        assertTrue(UMConfigure.preInitDone && UMConfigure.initDone);

        AdReporter.INSTANCE.reportQuake("q-1", "1", 5, 10, "1700000000000");
        AdReporter.reportEvent("req-1", 1, "shown", "net", "chan", 12);
        await(() -> server.reports().size() >= 2);
        for (ApiStandInServer.Report r : server.reports()) System.out.println(r.call + " " + r.params);
        assertTrue(server.reports().stream().anyMatch(r -> r.call.equals("quake/report")));
        assertTrue(server.reports().stream().anyMatch(r -> r.call.equals("alert/report")));
    }
}
