/*
 * Holds the views of a layout with an ImageView, a MapView, nine TextViews and a plain View, all
 * set once in the constructor and exposed as final fields.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/**
 * Binding for the activity_detail layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final MapView map;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView tvNumber;
    /**
     * vStatusBar is typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vStatusBar;

    /**
     * Parameters arrive in alphabetical order of field name, and callers must pass them in exactly
     * this order since nine share the TextView type and a swap would still compile.
     */
    protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack,
        MapView map,
        TextView textEight,
        TextView textFive,
        TextView textFour,
        TextView textOne,
        TextView textSeven,
        TextView textSix,
        TextView textThree,
        TextView textTwo,
        TextView tvNumber,
        View vStatusBar) {
        // _localFieldCount sizes the base class's table of watched observable fields; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.map = map;
        this.textEight = textEight;
        this.textFive = textFive;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textSeven = textSeven;
        this.textSix = textSix;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.tvNumber = tvNumber;
        this.vStatusBar = vStatusBar;
    }
}
