/*
 * Abstract binding for the dialog_query_detail layout that exposes seven TextViews, text1 through
 * text7, as final fields assigned once in the constructor. The concrete class passes them in from
 * its mapped views. Callers obtain an instance through the static inflate methods, both of which
 * route to ViewDataBinding.inflateInternal with this layout.
 */
package com.brivodor.everyday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garleria.quakewarning.R;

/**
 * Binding for the dialog_query_detail layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class DialogQueryDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;

    /**
     * Arguments arrive in field order, so swapping two parameters would expose the wrong views
     * under each name.
     */
    protected DialogQueryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text1,
        TextView text2,
        TextView text3,
        TextView text4,
        TextView text5,
        TextView text6,
        TextView text7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
    }

    @NonNull
    public static DialogQueryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQueryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false produce a root that is not yet attached anywhere.
        return (DialogQueryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_query_detail, null, false, component);
    }
}
