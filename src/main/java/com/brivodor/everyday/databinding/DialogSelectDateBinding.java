package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_select_date layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class DialogSelectDateBinding extends ViewDataBinding {

    protected DialogSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
