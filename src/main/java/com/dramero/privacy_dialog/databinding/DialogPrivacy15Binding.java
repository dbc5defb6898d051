/*
 * Holds typed references to the sixteen views of a larger privacy dialog layout, fourteen as views
 * and two as ViewStubProxy wrappers. The protected constructor only stores what a subclass passes,
 * in a fixed order; DialogPrivacy15BindingImpl supplies them from its 17-slot mapping. All fields
 * are final and marked non-null, so they must be set once during construction.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacy15Binding extends ViewDataBinding {
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout shapeFrame;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView2;
    /**
     * Filled from scroll_content, the container inside scrollView.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    /**
     * Filled from bottom_layout, slot 12.
     */
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final com.allen.library.shape.ShapeRelativeLayout shapeRelativeLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Filled from shape_row, the row that holds imageView and textView.
     */
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout shapeLinearLayout;
    /**
     * Filled from row_text, slot 11; textView2 comes from subtitle_text and textView3 from
     * content_text.
     */
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    /**
     * Filled from bottom_text, slot 13.
     */
    @NonNull
    public final android.widget.TextView textView4;
    /**
     * Filled from title_text, slot 3, the lowest-numbered text view in the mapping.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    /**
     * Filled from extra_text, slot 8; it is a plain TextView, not an AppCompatTextView.
     */
    @NonNull
    public final android.widget.TextView textView6;
    /**
     * Wraps first_stub; stubProxy2 wraps second_stub, and each exposes a view and binding only
     * after inflation.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubProxy;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubProxy2;
    /**
     * A subclass must pass views in exactly this order, since the parameters are matched by
     * position and several share a type, so the compiler cannot catch a swap.
     */
    protected DialogPrivacy15Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout shapeFrame
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView2
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , android.widget.LinearLayout linearLayout2
        , com.allen.library.shape.ShapeRelativeLayout shapeRelativeLayout
        , android.widget.ScrollView scrollView
        , com.allen.library.shape.ShapeLinearLayout shapeLinearLayout
        , android.widget.TextView textView
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textView3
        , android.widget.TextView textView4
        , androidx.appcompat.widget.AppCompatTextView textView5
        , android.widget.TextView textView6
        , androidx.databinding.ViewStubProxy stubProxy
        , androidx.databinding.ViewStubProxy stubProxy2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeFrame = shapeFrame;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.shapeRelativeLayout = shapeRelativeLayout;
        this.scrollView = scrollView;
        this.shapeLinearLayout = shapeLinearLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.stubProxy = stubProxy;
        this.stubProxy2 = stubProxy2;
    }
}
