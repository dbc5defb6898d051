package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_compass layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class ActivityCompassBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
