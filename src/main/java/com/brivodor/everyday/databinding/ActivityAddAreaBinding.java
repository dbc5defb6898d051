/*
 * Abstract binding that holds the add-area layout's views, namely a button, a selectable row, the
 * included title bar binding and an address text field, all stored by the constructor.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAddAreaBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView addButton;
    @NonNull
    public final ShapeLinearLayout selectLayout;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final EditText addressView;
    /**
     * _localFieldCount counts the observed fields; the implementation passes 1, for toolbar.
     */
    protected ActivityAddAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView addButton, ShapeLinearLayout selectLayout, IncludeTitleBarBinding toolbar,
        EditText addressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.selectLayout = selectLayout;
        this.toolbar = toolbar;
        this.addressView = addressView;
    }
}
