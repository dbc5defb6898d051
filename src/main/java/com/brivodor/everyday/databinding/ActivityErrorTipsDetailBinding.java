/*
 * Holds eight FrameLayouts, eight LinearLayouts and an included title bar from the inflated
 * layout, each set once in the constructor and exposed as a final field.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_error_tips_detail layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class ActivityErrorTipsDetailBinding extends ViewDataBinding {
    /**
     * The FrameLayouts are flAd, then flAd2 to flAd8; the LinearLayouts below run ll1 to ll8.
     */
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final FrameLayout flAd2;
    @NonNull
    public final FrameLayout flAd3;
    @NonNull
    public final FrameLayout flAd4;
    @NonNull
    public final FrameLayout flAd5;
    @NonNull
    public final FrameLayout flAd6;
    @NonNull
    public final FrameLayout flAd7;
    @NonNull
    public final FrameLayout flAd8;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LinearLayout ll2;
    @NonNull
    public final LinearLayout ll3;
    @NonNull
    public final LinearLayout ll4;
    @NonNull
    public final LinearLayout ll5;
    @NonNull
    public final LinearLayout ll6;
    @NonNull
    public final LinearLayout ll7;
    @NonNull
    public final LinearLayout ll8;
    /**
     * Typed as IncludeTitleBarBinding, not View: the title bar's own views are reached through
     * this binding.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * Seventeen view arguments in field order, flAd first and toolbar last; with eight of one type
     * and eight of another, a swapped pair would compile yet store the wrong view.
     */
    protected ActivityErrorTipsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flAd,
        FrameLayout flAd2,
        FrameLayout flAd3,
        FrameLayout flAd4,
        FrameLayout flAd5,
        FrameLayout flAd6,
        FrameLayout flAd7,
        FrameLayout flAd8,
        LinearLayout ll1,
        LinearLayout ll2,
        LinearLayout ll3,
        LinearLayout ll4,
        LinearLayout ll5,
        LinearLayout ll6,
        LinearLayout ll7,
        LinearLayout ll8,
        IncludeTitleBarBinding toolbar) {
        // _localFieldCount sizes the base class's table of watched observable fields, such as an
        // included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.flAd2 = flAd2;
        this.flAd3 = flAd3;
        this.flAd4 = flAd4;
        this.flAd5 = flAd5;
        this.flAd6 = flAd6;
        this.flAd7 = flAd7;
        this.flAd8 = flAd8;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.ll6 = ll6;
        this.ll7 = ll7;
        this.ll8 = ll8;
        this.toolbar = toolbar;
    }
}
