/*
 * Abstract binding for the dialog_exit_app_confirm layout that exposes its ad container and two
 * text buttons as final fields and offers static inflate helpers. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which builds the concrete binding; the one-argument form
 * supplies DataBindingUtil's default component.
 */
package com.brivodor.everyday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garleria.quakewarning.R;

/**
 * Binding for the dialog_exit_app_confirm layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class DialogExitAppConfirmBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView sureButton;

    protected DialogExitAppConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer,
        TextView cancelButton,
        TextView sureButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.cancelButton = cancelButton;
        this.sureButton = sureButton;
    }

    @NonNull
    public static DialogExitAppConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExitAppConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, so the caller must add
        // the root to a window or dialog itself. The root's layout_ attributes get no parent to
        // resolve against.
        return (DialogExitAppConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_app_confirm, null, false, component);
    }
}
