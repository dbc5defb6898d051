package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_splash layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final IncludeSplashLayoutLoadingBinding loadingLayout;
    @NonNull
    public final FrameLayout splashAdContainer;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeSplashLayoutLoadingBinding loadingLayout,
        FrameLayout splashAdContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.splashAdContainer = splashAdContainer;
    }
}
