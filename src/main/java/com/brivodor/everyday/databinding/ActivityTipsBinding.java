/*
 * Exposes the tips screen's views by name: an ad container, four text views, the white title bar's
 * binding, eight type entries and a status bar view. All of them are assigned once, by the
 * constructor. The first type entry is a plain LinearLayout while types two to eight are
 * ShapeLinearLayout, so code handling all eight cannot rely on the narrower type.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * Binding for the activity_tips layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class ActivityTipsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView newsText;
    @NonNull
    public final TextView introText;
    @NonNull
    public final TextView escapeText;
    @NonNull
    public final TextView basicText;
    /**
     * Unlike the other screens' toolbar fields, this one holds the binding for the white title bar
     * include.
     */
    @NonNull
    public final IncludeTitleBarWhiteBinding toolbar;
    /**
     * The only type entry typed as a plain LinearLayout.
     */
    @NonNull
    public final LinearLayout type1;
    @NonNull
    public final ShapeLinearLayout type2;
    @NonNull
    public final ShapeLinearLayout type3;
    @NonNull
    public final ShapeLinearLayout type4;
    @NonNull
    public final ShapeLinearLayout type5;
    @NonNull
    public final ShapeLinearLayout type6;
    @NonNull
    public final ShapeLinearLayout type7;
    @NonNull
    public final ShapeLinearLayout type8;
    /**
     * Kept as a plain View, with no narrower type.
     */
    @NonNull
    public final View vStatusBar;

    /**
     * Parameter order must match the order in which callers pass the views; each value is stored
     * as given, with no null check.
     */
    protected ActivityTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer,
        TextView newsText,
        TextView introText,
        TextView escapeText,
        TextView basicText,
        IncludeTitleBarWhiteBinding toolbar,
        LinearLayout type1,
        ShapeLinearLayout type2,
        ShapeLinearLayout type3,
        ShapeLinearLayout type4,
        ShapeLinearLayout type5,
        ShapeLinearLayout type6,
        ShapeLinearLayout type7,
        ShapeLinearLayout type8,
        View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.newsText = newsText;
        this.introText = introText;
        this.escapeText = escapeText;
        this.basicText = basicText;
        this.toolbar = toolbar;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.type4 = type4;
        this.type5 = type5;
        this.type6 = type6;
        this.type7 = type7;
        this.type8 = type8;
        this.vStatusBar = vStatusBar;
    }
}
