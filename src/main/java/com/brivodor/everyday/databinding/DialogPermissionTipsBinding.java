/*
 * Abstract binding for the dialog_permission_tips layout; it declares no view fields and only
 * provides inflate factories. The one-argument inflate delegates with DataBindingUtil's default
 * component. The deprecated overload casts the result of inflateInternal, which creates the
 * concrete class for this layout.
 */
package com.brivodor.everyday.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garleria.quakewarning.R;

/**
 * Binding for the dialog_permission_tips layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class DialogPermissionTipsBinding extends ViewDataBinding {

    protected DialogPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller is responsible for adding
        // the returned root to a container.
        return (DialogPermissionTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_tips, null, false, component);
    }
}
