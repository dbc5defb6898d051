/*
 * Declares the view references a dialog layout exposes: two shape containers, a scroll view, a
 * LinearLayoutCompat, three AppCompatTextViews, one plain TextView and two stub proxies. The
 * protected constructor hands the component, root and field count to ViewDataBinding and then just
 * stores the references it receives; DialogPrivacy5BindingImpl supplies them from its mapped view
 * array. Every field is final, so each reference is fixed for the binding's life.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogPrivacy5Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout shapeFrameLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @NonNull
    public final com.allen.library.shape.ShapeRelativeLayout shapeRelativeLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView primaryTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondaryTextView;
    /**
     * Typed as a plain TextView, unlike the AppCompatTextView fields around it, so casts into it
     * must match that type.
     */
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tertiaryTextView;
    /**
     * Both stub fields are proxies: the stub's inflated view and its binding are read through them
     * and stay null until the stub inflates.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy firstViewStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy secondViewStub;

    protected DialogPrivacy5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout shapeFrameLayout
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , com.allen.library.shape.ShapeRelativeLayout shapeRelativeLayout
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView primaryTextView
        , androidx.appcompat.widget.AppCompatTextView secondaryTextView
        , android.widget.TextView textView
        , androidx.appcompat.widget.AppCompatTextView tertiaryTextView
        , androidx.databinding.ViewStubProxy firstViewStub
        , androidx.databinding.ViewStubProxy secondViewStub
    ) {
        // The field count sizes ViewDataBinding's table of observed fields;
        // DialogPrivacy5BindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeFrameLayout = shapeFrameLayout;
        this.linearLayout = linearLayout;
        this.shapeRelativeLayout = shapeRelativeLayout;
        this.scrollView = scrollView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.textView = textView;
        this.tertiaryTextView = tertiaryTextView;
        this.firstViewStub = firstViewStub;
        this.secondViewStub = secondViewStub;
    }
}
