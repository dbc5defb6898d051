/*
 * Holds the views a dialog layout exposes: two shape containers, an ImageView, a
 * LinearLayoutCompat with an inner LinearLayout, a scroll view, three AppCompatTextViews and two
 * stub proxies. Its protected constructor first passes the component, root and field count to
 * ViewDataBinding, then copies each argument into the public final field of the same name.
 * DialogPrivacy6BindingImpl is what supplies the arguments, taken from its mapped view array.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DialogPrivacy6Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout shapeFrameLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;
    /**
     * A plain LinearLayout held alongside the LinearLayoutCompat above; the two are distinct views
     * with distinct ids.
     */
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
     * Each stub proxy exposes the stub's inflated view and binding, both null before inflation.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy firstViewStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy secondViewStub;

    protected DialogPrivacy6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout shapeFrameLayout
        , android.widget.ImageView imageView
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat
        , android.widget.LinearLayout innerLinearLayout
        , com.allen.library.shape.ShapeRelativeLayout shapeRelativeLayout
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView firstTextView
        , androidx.appcompat.widget.AppCompatTextView secondTextView
        , androidx.appcompat.widget.AppCompatTextView thirdTextView
        , androidx.databinding.ViewStubProxy firstViewStub
        , androidx.databinding.ViewStubProxy secondViewStub
    ) {
        // ViewDataBinding uses the field count to size its observed-field table before any
        // reference is stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeFrameLayout = shapeFrameLayout;
        this.imageView = imageView;
        this.linearLayoutCompat = linearLayoutCompat;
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
