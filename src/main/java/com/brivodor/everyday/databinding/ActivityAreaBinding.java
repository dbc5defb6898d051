/*
 * Abstract binding that stores the area layout's button, list and included title bar binding, and
 * passes the inflation arguments on to ViewDataBinding.
 */
package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAreaBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    /**
     * _localFieldCount is the number of observed fields handed to ViewDataBinding.
     */
    protected ActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeTextView button, RecyclerView recyclerView, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
