/*
 * Abstract binding for the dialog_to_set_open layout that exposes cancelButton, permissionText and
 * sureButton as TextView fields set once in the constructor. Static inflate methods create it
 * through ViewDataBinding.inflateInternal; the single-argument form fills in DataBindingUtil's
 * default component.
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
 * Binding for the dialog_to_set_open layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class DialogToSetOpenBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView permissionText;
    @NonNull
    public final TextView sureButton;

    /**
     * Parameter order must match the concrete subclass's casts of bindings[1] to bindings[3].
     */
    protected DialogToSetOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelButton,
        TextView permissionText,
        TextView sureButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.permissionText = permissionText;
        this.sureButton = sureButton;
    }

    @NonNull
    public static DialogToSetOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogToSetOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent passed, the root's layout_ attributes have nothing to resolve against,
        // and attaching the root is left to the caller.
        return (DialogToSetOpenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_to_set_open, null, false, component);
    }
}
