/*
 * Abstract binding for the dialog_uninstall_confirm layout that exposes four views from its tree
 * as final fields: a ShapeFrameLayout, a ShapeLinearLayout, a ShapeTextView and a plain TextView.
 * Instances come from the static inflate methods, which pass this layout to
 * ViewDataBinding.inflateInternal and cast the result.
 */
package com.brivodor.everyday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.garleria.quakewarning.R;

/**
 * Binding for the dialog_uninstall_confirm layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class DialogUninstallConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ShapeFrameLayout flAd;
    @NonNull
    public final ShapeLinearLayout rlContent;
    @NonNull
    public final ShapeTextView messageText;
    @NonNull
    public final TextView confirmButton;

    /**
     * Fields are assigned in parameter order, so a subclass must pass flAd, rlContent, messageText
     * and confirmButton in exactly that sequence.
     */
    protected DialogUninstallConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeFrameLayout flAd,
        ShapeLinearLayout rlContent,
        ShapeTextView messageText,
        TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAd = flAd;
        this.rlContent = rlContent;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogUninstallConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in DataBindingUtil's default component and delegates to the deprecated
        // two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUninstallConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, which leaves the caller to attach the root.
        return (DialogUninstallConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_uninstall_confirm, null, false, component);
    }
}
