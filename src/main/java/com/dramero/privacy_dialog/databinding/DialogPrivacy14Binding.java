/*
 * Declares the public view references for the dialog_privacy_14 layout and the static entry points
 * that inflate it. The inflate methods hand the layout id to ViewDataBinding.inflateInternal,
 * which inflates it with no parent and returns its binding cast to this type. A subclass supplies
 * the views through the protected constructor, which only stores them; DialogPrivacy14BindingImpl
 * does this from its mapped slot array. All fields are final, so they are set exactly once.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.R;

public abstract class DialogPrivacy14Binding extends ViewDataBinding {
    /**
     * Holds the view with id shape_frame, slot 9 in DialogPrivacy14BindingImpl.
     */
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout adContent;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout shapeLinearLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Holds the view with id content_text, slot 6, despite its name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    /**
     * Holds the view with id title_text, slot 3.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    /**
     * Wraps the ViewStub first_stub; its inflated view and binding are null until the stub is
     * inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubProxy;
    /**
     * Wraps the ViewStub second_stub and follows the same rule as stubProxy.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubProxy2;
    /**
     * The parameter order is a contract with every subclass, which must pass its views in this
     * same sequence; the local field count goes to ViewDataBinding unchanged.
     */
    protected DialogPrivacy14Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout adContent
        , android.widget.ImageView imageView
        , androidx.appcompat.widget.LinearLayoutCompat linearLayout
        , com.allen.library.shape.ShapeLinearLayout shapeLinearLayout
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView firstText
        , androidx.appcompat.widget.AppCompatTextView secondText
        , androidx.databinding.ViewStubProxy stubProxy
        , androidx.databinding.ViewStubProxy stubProxy2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.shapeLinearLayout = shapeLinearLayout;
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.stubProxy = stubProxy;
        this.stubProxy2 = stubProxy2;
    }
    @NonNull
    public static DialogPrivacy14Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the process-wide default binding component, which may be null when none has been
        // set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPrivacy14Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the root comes back detached
        // and the caller must attach it, for example as a dialog's content view.
        return (DialogPrivacy14Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_14, null, false, component);
    }
}
