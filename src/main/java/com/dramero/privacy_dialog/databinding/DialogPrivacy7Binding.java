/*
 * Exposes a dialog layout's views: two shape containers, two ImageViews, a LinearLayoutCompat with
 * an inner LinearLayout, a scroll view, three AppCompatTextViews and two stub proxies. The
 * protected constructor hands the component, root and field count up to ViewDataBinding and then
 * stores each argument in the public final field of the same name. DialogPrivacy7BindingImpl
 * builds the arguments from its mapped view array, so every field is set once at construction.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogPrivacy7Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout shapeFrameLayout;
    /**
     * firstImageView and secondImageView are two separate ImageViews, filled from different layout
     * ids by the subclass.
     */
    @NonNull
    public final android.widget.ImageView firstImageView;
    @NonNull
    public final android.widget.ImageView secondImageView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @NonNull
    public final android.widget.LinearLayout innerLinearLayout;
    @NonNull
    public final com.allen.library.shape.ShapeRelativeLayout shapeRelativeLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdTextView;
    /**
     * Proxies for ViewStubs; reading the inflated view or binding through them gives null before
     * the stub inflates.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy firstViewStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy secondViewStub;

    protected DialogPrivacy7Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout shapeFrameLayout
        , android.widget.ImageView firstImageView
        , android.widget.ImageView secondImageView
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , android.widget.LinearLayout innerLinearLayout
        , com.allen.library.shape.ShapeRelativeLayout shapeRelativeLayout
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView firstTextView
        , androidx.appcompat.widget.AppCompatTextView secondTextView
        , androidx.appcompat.widget.AppCompatTextView thirdTextView
        , androidx.databinding.ViewStubProxy firstViewStub
        , androidx.databinding.ViewStubProxy secondViewStub
    ) {
        // The field count passed up decides how many observed fields ViewDataBinding can track; 0
        // is passed by DialogPrivacy7BindingImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeFrameLayout = shapeFrameLayout;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.linearLayout = linearLayout;
        this.innerLinearLayout = innerLinearLayout;
        this.shapeRelativeLayout = shapeRelativeLayout;
        this.scrollView = scrollView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.firstViewStub = firstViewStub;
        this.secondViewStub = secondViewStub;
    }
}
