/*
 * Declares typed, final references to fifteen views of a privacy dialog layout: a
 * ShapeFrameLayout, four plain Views, two linear layouts, a ShapeRelativeLayout, a ScrollView,
 * four AppCompatTextViews and two ViewStubProxy wrappers. The protected constructor passes the
 * binding component, root and local field count to ViewDataBinding and stores each view as given.
 * A subclass maps the inflated views and must pass them in the declared order.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacy1Binding extends ViewDataBinding {
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout shapeFrame;
    /**
     * Typed only as View, so viewOne to viewFour offer just the base View API unless the caller
     * casts them.
     */
    @NonNull
    public final android.view.View viewOne;
    @NonNull
    public final android.view.View viewTwo;
    @NonNull
    public final android.view.View viewThree;
    @NonNull
    public final android.view.View viewFour;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final com.allen.library.shape.ShapeRelativeLayout shapeRelativeLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * The four text views are AppCompatTextView, so they accept the AndroidX text APIs without
     * casting.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    /**
     * Unlike the other dialog bindings, the two stub proxies here are named stubBottom and
     * stubTop; each yields a view and binding only after its stub is inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubBottom;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubTop;
    /**
     * The four View parameters share one type, so swapping two of them in a subclass would compile
     * and silently bind the wrong views.
     */
    protected DialogPrivacy1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout shapeFrame
        , android.view.View viewOne
        , android.view.View viewTwo
        , android.view.View viewThree
        , android.view.View viewFour
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , android.widget.LinearLayout linearLayout2
        , com.allen.library.shape.ShapeRelativeLayout shapeRelativeLayout
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textView3
        , androidx.appcompat.widget.AppCompatTextView textView4
        , androidx.databinding.ViewStubProxy stubBottom
        , androidx.databinding.ViewStubProxy stubTop
    ) {
        // ViewDataBinding keeps the component and root and uses the count to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeFrame = shapeFrame;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.shapeRelativeLayout = shapeRelativeLayout;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.stubBottom = stubBottom;
        this.stubTop = stubTop;
    }
}
