package com.brivodor.everyday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brivodor.everyday.ui.splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * On a phone's screen (360x740 dp), from the launcher splash, follows each way in by touch (a finger's down and up
 * at a control's centre) within three touches of the main screen, and on each screen reached checks every control
 * and text that the code uses (a view with an id): it has a size, lies on the screen (or in a scrolling list), a
 * touch at a control's centre reaches it, a control shows a word or a picture, and text isn't drawn over by another
 * view or in its background's colour. -Dwalk.shots=DIR also writes each screen's picture and view tree there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {
    /** Ways in from the main screen: tab:N is the main tab N, name the view with that id, name:N row N of list #name. */
    private static final String[] WAYS = {
        "", "query", "query,text2", "rcv:0", "t1", "t1,button", "t2", "t2,card_tips2", "t2,card_principle",
        "t2,card_coverage", "t3", "t4", "t5", "tv_city",
        "tab:1", "tab:1,tab2", "tab:1,tab3", "tab:1,tab4", "tab:1,tab5",
        "tab:2", "tab:2,first_panel", "tab:2,second_panel", "tab:2,third_panel", "tab:2,third_panel,layout_one",
        "tab:2,fourth_panel", "tab:2,fourth_panel,iv", "tab:2,fifth_panel", "tab:2,fifth_panel,btn_flash",
        "tab:3", "tab:3,iv_avatar", "tab:3,tv_nick_name", "tab:3,tv_nick_name,tv_agreement", "tab:3,tvMineFeedback",
        "tab:3,tvMineService", "tab:3,tvMineAbout", "tab:3,tvMinePolicy", "tab:3,tvMineAgreement", "tab:3,tvMinePersonalInfo",
        "tab:3,tvMineSdkList", "tab:3,tv_filling_number",
    };

    private final Deque<Activity> shown = new ArrayDeque<>();
    private final Set<String> faults = new LinkedHashSet<>();

    @Test
    public void everyControlWithinThreeTouchesShowsAndTakesTouches() throws Exception {
        com.garleria.quakewarning.stub.ApiStandInServer api = LaunchApp.prepare();
        shown.push(LaunchApp.follow(LaunchApp.settle(LaunchApp.start(SplashActivity.class, new Intent()))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(com.windmill.sdk.StandInAds.WINDOW_MILLIS + 1000));
        for (String way : WAYS) {
            for (String step : way.split(",")) {
                if (!step.isEmpty()) touch(way, step);
            }
            check(way);
            while (shown.size() > 1) {
                closeWindows();
                Activity done = shown.pop();
                done.finish();
                done.getWindowManager().removeViewImmediate(done.getWindow().getDecorView());
            }
            closeWindows();
            touch(way, "tab:0");
        }
        api.close();
        assertEquals("", String.join("\n", faults));
    }

    /** A finger's down and up at the centre of the view that the step names, on the topmost window that has it. */
    private void touch(String way, String step) throws Exception {
        Activity top = shown.peek();
        View v;
        if (step.startsWith("tab:")) {
            v = ((TabLayout) LaunchApp.find(top, "tab_layout")).getTabAt(Integer.parseInt(step.substring(4))).view;
        } else {
            String[] row = step.split(":");
            v = LaunchApp.find(top, row[0]);
            if (v != null && row.length > 1) v = ((ViewGroup) v).getChildAt(Integer.parseInt(row[1]));
        }
        assertNotNull(way + ": no " + step + " on the screen", v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        // a screen may start after work in the background (the shelters after a network check); a tab starts none
        int steps = step.startsWith("tab:") ? 0 : 100;
        for (int waited = 0; waited < steps && shadowOf(top).peekNextStartedActivity() == null; waited++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Intent next = shadowOf(top).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            shown.push(LaunchApp.start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
        }
        // ads that a screen opens close themselves after their time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(com.windmill.sdk.StandInAds.WINDOW_MILLIS + 1000));
    }

    /** Back on each window over the shown screen (dialogs, popups), topmost first. */
    private void closeWindows() throws Exception {
        List<View> roots = LaunchApp.above(shown.peek());
        for (int i = roots.size() - 1; i > 0; i--) {
            roots.get(i).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            roots.get(i).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Checks the topmost window of the shown screen. */
    private void check(String way) throws Exception {
        List<View> roots = LaunchApp.above(shown.peek());
        View root = roots.get(roots.size() - 1);
        String screen = "[" + way + "] " + shown.peek().getClass().getSimpleName() + (roots.size() > 1 ? " window" : "");
        if (System.getProperty("walk.shots") != null) {
            String name = System.getProperty("walk.shots") + "/" + (way.isEmpty() ? "main" : way.replace(',', '_').replace(':', '-'));
            LaunchApp.screenshot(shown.peek(), name + ".png");
            java.io.PrintStream out = System.out;
            try (java.io.PrintStream tree = new java.io.PrintStream(name + ".txt", "UTF-8")) {
                System.setOut(tree);
                for (View r : roots) LaunchApp.dump(r, "");
            } finally {
                System.setOut(out);
            }
        }
        DisplayMetrics size = root.getResources().getDisplayMetrics();
        // the screens draw under a see-through status bar (BaseActivity's ImmersionBar): 24 dp at the top
        int statusBar = root == shown.peek().getWindow().getDecorView() ? Math.round(24 * size.density) : 0;
        check(screen, root, root, false, LaunchApp.windowOrigin(root), statusBar, size);
    }

    private void check(String screen, View root, View v, boolean scrolls, int[] origin, int statusBar, DisplayMetrics size) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.isClickable() || (v.getId() != View.NO_ID && (v.getId() >>> 24) == 0x7f && paints(v))) {
            String name = screen + " " + describe(v) + ": ";
            int[] at = new int[2];
            v.getLocationInWindow(at);
            int cx = at[0] + v.getWidth() / 2, cy = at[1] + v.getHeight() / 2;
            int left = origin[0] + at[0], top = origin[1] + at[1];
            Rect seen = new Rect();
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(name + "0 px (" + v.getWidth() + "x" + v.getHeight() + ")");
            } else if (!scrolls && (left < 0 || top < 0 || left + v.getWidth() > size.widthPixels + 1
                    || top + v.getHeight() > size.heightPixels + 1)) {
                faults.add(name + "off the screen (" + left + "," + top + " " + v.getWidth() + "x" + v.getHeight() + ")");
            } else if (!scrolls && top < statusBar) {
                faults.add(name + "under the status bar (" + left + "," + top + ")");
            } else if (scrolls && !(v.getGlobalVisibleRect(seen) && seen.contains(cx, cy))) {
                // scrolled out of sight: a user scrolls to it first
            } else if (v.isClickable()) {
                View reached = top(root, cx, cy, u -> u.isClickable() || u.isLongClickable());
                if (!within(reached, v)) faults.add(name + "a touch at its centre reaches " + describe(reached));
            } else if (v instanceof TextView) {  // a picture may frame others (a ring round a button), a text not
                View over = top(root, cx, cy, u -> paints(u) || u.getBackground() != null);
                if (!within(v, over)) faults.add(name + "drawn over by " + describe(over));
            }
            if (v.isClickable() && !paintsAny(v)) faults.add(name + "no word or picture");
            Integer back = background(v);
            if (v instanceof TextView && ((TextView) v).getText().length() > 0 && back != null) {
                int text = ((TextView) v).getCurrentTextColor();
                int apart = Math.abs(Color.red(text) - Color.red(back)) + Math.abs(Color.green(text) - Color.green(back))
                        + Math.abs(Color.blue(text) - Color.blue(back));
                if (apart < 100) faults.add(name + "text in its background's colour");
            }
        }
        if (v instanceof ViewGroup) {
            boolean inner = scrolls || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView
                    || v instanceof RecyclerView || v instanceof AbsListView;
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) check(screen, root, g.getChildAt(i), inner, origin, statusBar, size);
        }
    }

    private static boolean paints(View v) {
        return v instanceof TextView ? ((TextView) v).getText().length() > 0
                : v instanceof ImageView && ((ImageView) v).getDrawable() != null;
    }

    private static boolean paintsAny(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (paints(v) || v.getBackground() != null || v.getClass().getName().contains("Placeholder")) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (paintsAny(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /**
     * The topmost view under x,y that the test takes: a touch goes to the one that takes touches, as ViewGroup
     * dispatches it (children of higher Z first, then the last drawn first); drawing ends with the one that draws.
     */
    private static View top(View v, int x, int y, Predicate<View> takes) {
        if (v instanceof ViewGroup) {
            List<View> kids = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) kids.add(0, ((ViewGroup) v).getChildAt(i));
            kids.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View kid : kids) {
                int[] at = new int[2];
                kid.getLocationInWindow(at);
                boolean under = x >= at[0] && y >= at[1] && x < at[0] + kid.getWidth() && y < at[1] + kid.getHeight();
                View got = kid.getVisibility() == View.VISIBLE && under ? top(kid, x, y, takes) : null;
                if (got != null) return got;
            }
        }
        return takes.test(v) ? v : null;
    }

    private static boolean within(View inner, View outer) {
        for (View p = inner; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == outer) return true;
        return false;
    }

    /** The colour behind a view: its own plain background, else the nearest one of its parents'. */
    private static Integer background(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            Drawable d = p.getBackground() == null ? null : p.getBackground().getCurrent();
            if (d instanceof ColorDrawable && Color.alpha(((ColorDrawable) d).getColor()) > 200) return ((ColorDrawable) d).getColor();
            if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null) {
                return ((GradientDrawable) d).getColor().getColorForState(p.getDrawableState(), 0);
            }
            if (d != null) return null;  // a picture or a see-through colour: not one colour
        }
        return null;
    }

    private static String describe(View v) {
        if (v == null) return "nothing that takes it";
        String id = v.getId() != View.NO_ID && (v.getId() >>> 24) != 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        return v.getClass().getSimpleName() + id;
    }
}
