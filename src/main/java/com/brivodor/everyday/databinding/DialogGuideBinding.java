package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_guide layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class DialogGuideBinding extends ViewDataBinding {

    protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
