/*
 * Holds the views of a layout with addButton, callText and deleteButton TextViews, a FrameLayout,
 * idText and nameText TextViews, an ImageView, a LinearLayout and an included title bar, each
 * stored once in a final field.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_emergency_contact layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class ActivityEmergencyContactBinding extends ViewDataBinding {
    @NonNull
    public final TextView addButton;
    @NonNull
    public final TextView callText;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final TextView idText;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView nameText;
    /**
     * The included title bar is held as its IncludeTitleBarBinding rather than as a View, so its
     * own fields are reached through it.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * Arguments must come in this alphabetical order; the five TextView parameters share a type,
     * so a swapped pair would compile and bind the wrong views.
     */
    protected ActivityEmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addButton,
        TextView callText,
        TextView deleteButton,
        FrameLayout flAd,
        TextView idText,
        ImageView ivEmpty,
        LinearLayout llContent,
        TextView nameText,
        IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.callText = callText;
        this.deleteButton = deleteButton;
        this.flAd = flAd;
        this.idText = idText;
        this.ivEmpty = ivEmpty;
        this.llContent = llContent;
        this.nameText = nameText;
        this.toolbar = toolbar;
    }
}
