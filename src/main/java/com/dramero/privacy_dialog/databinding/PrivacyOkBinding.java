package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the privacy_ok layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class PrivacyOkBinding extends ViewDataBinding {

    protected PrivacyOkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
