/*
 * Holds the level screen's views by name: a bubble level view, two text views and the included
 * title bar's binding. Each is assigned once, in the constructor.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivodor.everyday.custom.BubbleLevelView;

/**
 * Binding for the activity_level layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class ActivityLevelBinding extends ViewDataBinding {
    @NonNull
    public final BubbleLevelView bubbleLevelView;
    @NonNull
    public final TextView t1;
    @NonNull
    public final TextView t2;
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * Stores each argument as given, with no null check. The field count is handed on to
     * ViewDataBinding.
     */
    protected ActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BubbleLevelView bubbleLevelView,
        TextView t1,
        TextView t2,
        IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleLevelView = bubbleLevelView;
        this.t1 = t1;
        this.t2 = t2;
        this.toolbar = toolbar;
    }
}
