package com.brivodor.everyday;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on Robolectric, its host here, the way a user does: the manifest's Application, then the manifest's
 * launcher activity, then whatever that activity starts, each brought to RESUMED. Prints each screen's view tree and
 * writes a screenshot of the last one (target/launch.png; -Dscreenshot=FILE). It first starts the API stand-in
 * (stubs/.../stub/ApiStandInServer) on 127.0.0.1 and points the app's API setting (quake.api.url) at it; the
 * location stand-in reports -Damap.location (default: a fix in Chengdu). Not one of `mvn test`'s tests (its
 * name doesn't end in Test). Run it with
 *   mvn -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // the app's API and the device's position come from settings: the API stand-in on this machine, a fixed fix
        com.garleria.quakewarning.stub.ApiStandInServer api = com.garleria.quakewarning.stub.ApiStandInServer.start();
        System.setProperty(com.dramero.base.base.BaseRepository.API_URL, api.baseUrl());
        if (System.getProperty("amap.location") == null) {
            System.setProperty("amap.location", "30.6598,104.0633,成都市,028,510104");
        }
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        android.content.Context app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        String launcher = found.isEmpty() ? null : found.get(0).activityInfo.name;
        System.out.println("== launcher activity " + launcher);
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(launcher).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("== the launcher activity is not built yet (see README): nothing more to show");
            return;
        }
        Activity shown = start(cls, main);
        for (int hop = 0; hop < 3; hop++) {  // follow the screens that the shown one starts (splash -> main)
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            shown = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        screenshot(shown);
    }

    private static Activity start(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity a = c.get();
        System.out.println("== " + cls.getName() + " is " + (a.isFinishing() ? "finishing" : "shown"));
        dump(a.getWindow().getDecorView(), "");
        return a;
    }

    private static void screenshot(Activity a) throws IOException {
        View decor = a.getWindow().getDecorView();
        String png = System.getProperty("screenshot", "target/launch.png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png);
    }

    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getWidth() + "x" + v.getHeight() + (v.getVisibility() == View.VISIBLE ? "" : " hidden") + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
