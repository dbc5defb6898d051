/*
 * Holds five LinearLayout views and an included title bar from the inflated layout, each assigned
 * once to a final field.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_energy_voice layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class ActivityEnergyVoiceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutFive;
    @NonNull
    public final LinearLayout layoutFour;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutThree;
    @NonNull
    public final LinearLayout layoutTwo;
    /**
     * Kept as its IncludeTitleBarBinding so the title bar's views and pending bindings are reached
     * through that object.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * All five LinearLayout parameters share a type, so callers must keep this alphabetical order
     * exactly; a swap compiles but binds the wrong views.
     */
    protected ActivityEnergyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutFive,
        LinearLayout layoutFour,
        LinearLayout layoutOne,
        LinearLayout layoutThree,
        LinearLayout layoutTwo,
        IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFive = layoutFive;
        this.layoutFour = layoutFour;
        this.layoutOne = layoutOne;
        this.layoutThree = layoutThree;
        this.layoutTwo = layoutTwo;
        this.toolbar = toolbar;
    }
}
