/*
 * Stand-in for ImmersionBar (com.gyf.immersionbar): status-bar styling done through the activity's Window.
 * Called members only. The first commit also calls members no published version has; here each does what its
 * place in the call chain shows: ൎ() = transparent status bar, Ԙ竇ሖꡡ(int) = status-bar colour from a colour
 * resource, ఎ冯ӫﵕ(View) = statusBarView(View), У() = init(), static Τ憱䞲요ꩽꮤ檑䦚(Activity) = status-bar height.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class ImmersionBar {
    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;
    private View statusBarView;
    private View marginTopView;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    /** Height of the status bar in pixels (0 when the system has none). */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int Τ憱䞲요ꩽꮤ檑䦚(Activity activity) {
        return getStatusBarHeight(activity);
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    public ImmersionBar ൎ() {
        return transparentStatusBar();
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar Ԙ竇ሖꡡ(int colorRes) {
        return statusBarColor(colorRes);
    }

    /** A view that stands in for the status bar: it gets the status-bar height. */
    public ImmersionBar statusBarView(View view) {
        statusBarView = view;
        return this;
    }

    public ImmersionBar ఎ冯ӫﵕ(View view) {
        return statusBarView(view);
    }

    /** A view pushed down by the status-bar height (top margin). */
    public ImmersionBar titleBarMarginTop(View view) {
        marginTopView = view;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
        int height = getStatusBarHeight(activity);
        if (statusBarView != null) {
            ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
            if (lp != null) {
                lp.height = height;
                statusBarView.setLayoutParams(lp);
            }
        }
        if (marginTopView != null && marginTopView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) marginTopView.getLayoutParams();
            lp.topMargin = height;
            marginTopView.setLayoutParams(lp);
        }
    }

    public void У() {
        init();
    }
}
