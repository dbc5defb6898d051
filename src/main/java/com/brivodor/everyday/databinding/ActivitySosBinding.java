/*
 * Holds the SOS screen's views by name: two image views, an ad frame and the included title bar's
 * binding, each assigned once by the constructor.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_sos layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class ActivitySosBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnFlash;
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final ImageView ivRing;
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * Arguments are stored as given, and _localFieldCount is passed on to ViewDataBinding for its
     * observed fields.
     */
    protected ActivitySosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnFlash,
        FrameLayout flAd,
        ImageView ivRing,
        IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFlash = btnFlash;
        this.flAd = flAd;
        this.ivRing = ivRing;
        this.toolbar = toolbar;
    }
}
