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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on Robolectric, its host here, the way a user does: the manifest's Application, then the manifest's
 * launcher activity, then whatever that activity starts, each brought to RESUMED. Prints each screen's view tree and
 * writes a screenshot of the last one (target/launch.png; -Dscreenshot=FILE). It first starts the API stand-in
 * (stubs/.../stub/ApiStandInServer) on 127.0.0.1 and points the app's API setting (quake.api.url) at it; the
 * location stand-in reports -Damap.location (default: a fix in Chengdu). The screen is a phone's (360x740 dp,
 * xhdpi). -Dtaps=a,b,... then taps views as a user does, one after another, each named by its id (tab:N picks the
 * main screen's tab N, name:N taps row N of the list #name, back presses back, wait lets 6 s pass, config:on switches the
 * remote config on as its server does, through AppConfigState.setEnabled), follows the screens they start, and
 * the screenshot shows the last one with any dialog or popup over it (-Dsplash.screenshot=FILE also draws the
 * launcher splash when its ad shows). Each view is printed with its size and its place in its window. The user
 * allows what the app asks (the manifest's permissions are granted), and a tap waits up to 3 s for a screen that
 * work in the background starts. Not one of `mvn test`'s tests (its name doesn't end in Test). Run it with
 *   mvn -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false [-Dtaps=tab:2,first_panel]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LaunchApp {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        prepare();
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
        Activity shown = follow(settle(start(cls, main)));
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            System.out.println("== tap " + tap);
            if (tap.equals("config:on")) {
                com.garleria.quakewarning.AppConfigState.setEnabled(true);
            } else if (tap.equals("wait")) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
            } else if (tap.equals("back")) {
                shown.onBackPressed();
            } else if (tap.startsWith("tab:")) {
                com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) find(shown, "tab_layout");
                tabs.getTabAt(Integer.parseInt(tap.substring(4))).view.performClick();
            } else {
                String[] row = tap.split(":");
                View v = find(shown, row[0]);
                if (v == null) throw new IllegalArgumentException("no view #" + row[0] + " on screen");
                if (row.length > 1) v = ((ViewGroup) v).getChildAt(Integer.parseInt(row[1]));
                v.performClick();
            }
            for (int waited = 0; waited < 30 && shadowOf(shown).peekNextStartedActivity() == null; waited++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (shadowOf(shown).peekNextStartedActivity() == null) Thread.sleep(100);
            }
            shown = follow(shown);
        }
        for (View root : above(shown)) dump(root, "");
        screenshot(shown, System.getProperty("screenshot", "target/launch.png"));
    }

    /**
     * The app's API and the device's position come from settings: the API stand-in (started here) on this machine, a
     * fixed fix unless -Damap.location gives one. The user allows what the app asks. Gives the API stand-in.
     */
    static com.garleria.quakewarning.stub.ApiStandInServer prepare() throws Exception {
        com.garleria.quakewarning.stub.ApiStandInServer api = com.garleria.quakewarning.stub.ApiStandInServer.start();
        System.setProperty(com.dramero.base.base.BaseRepository.API_URL, api.baseUrl());
        if (System.getProperty("amap.location") == null) {
            System.setProperty("amap.location", "30.6598,104.0633,成都市,028,510104");
        }
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        android.content.Context app = RuntimeEnvironment.getApplication();
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        return api;
    }

    /** Starts the screens that the shown one starts, one after another (splash -> main), and gives the last. */
    static Activity follow(Activity shown) throws ClassNotFoundException {
        for (int hop = 0; hop < 3; hop++) {
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            shown = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        return shown;
    }

    /**
     * The launcher splash waits for the ad setup (the start's config fetch, on worker threads) and shows its ads
     * before it opens the next screen: time passes on it (the clock 20 ms for every 10 ms waited, up to 30 s) until
     * it does. Its view tree is printed again when it first changes (its ad shows), and drawn to -Dsplash.screenshot.
     */
    static Activity settle(Activity splash) throws Exception {
        View decor = splash.getWindow().getDecorView();
        int views = count(decor);
        for (int t = 20; t <= 30_000 && !splash.isFinishing() && shadowOf(splash).peekNextStartedActivity() == null; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
            if (views >= 0 && count(decor) != views) {
                System.out.println("== " + splash.getClass().getName() + " after " + t + " ms");
                dump(decor, "");
                if (System.getProperty("splash.screenshot") != null) screenshot(splash, System.getProperty("splash.screenshot"));
                views = -1;
            }
        }
        return splash;
    }

    private static int count(View v) {
        int n = 1;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i));
        return n;
    }

    /** The shown screen's window and those over it (dialogs, popups), bottom first. */
    @SuppressWarnings("unchecked")
    static List<View> above(Activity shown) throws ReflectiveOperationException {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> all = (List<View>) views.get(global.getMethod("getInstance").invoke(null));
        int from = all.indexOf(shown.getWindow().getDecorView());
        return new java.util.ArrayList<>(all.subList(Math.max(0, from), all.size()));
    }

    /** The shown view with this id name, in the topmost window that has one. */
    static View find(Activity shown, String name) throws ReflectiveOperationException {
        List<View> roots = above(shown);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (!root.isShown()) continue;
            for (String pkg : new String[] {root.getContext().getPackageName(), "android"}) {
                int id = root.getResources().getIdentifier(name, "id", pkg);
                View v = id == 0 ? null : root.findViewById(id);
                if (v != null && v.isShown()) return v;
            }
        }
        return null;
    }

    static Activity start(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity a = c.get();
        System.out.println("== " + cls.getName() + " is " + (a.isFinishing() ? "finishing" : "shown"));
        dump(a.getWindow().getDecorView(), "");
        return a;
    }

    static void screenshot(Activity a, String png) throws IOException, ReflectiveOperationException {
        View decor = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View root : above(a)) {  // dialogs and popups over it, where their windows put them
            if (root == decor || !root.isShown() || root.getWidth() == 0) continue;
            int[] at = windowOrigin(root);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png);
    }

    /**
     * Where a window lies on the screen, as the window manager puts it: a centred dialog's in the middle, another
     * where it was put (a popup below its anchor), then moved back inside the screen as far as it fits, unless it
     * asks for no limits.
     */
    static int[] windowOrigin(View root) {
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        if (!(root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams)) return at;
        android.view.WindowManager.LayoutParams window = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
        if (window.gravity == android.view.Gravity.CENTER) {
            at[0] = (screen.widthPixels - root.getWidth()) / 2;
            at[1] = (screen.heightPixels - root.getHeight()) / 2;
        }
        if ((window.flags & android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) {
            at[0] = Math.max(0, Math.min(at[0], screen.widthPixels - root.getWidth()));
            at[1] = Math.max(0, Math.min(at[1], screen.heightPixels - root.getHeight()));
        }
        return at;
    }

    static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        int[] at = new int[2];
        v.getLocationInWindow(at);
        System.out.println(indent + v.getClass().getSimpleName() + id + text + " [" + v.getWidth() + "x" + v.getHeight()
                + " at " + at[0] + "," + at[1] + (v.getVisibility() == View.VISIBLE ? "" : " hidden") + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
