/*
 * Holds the views of the uninstall-reason layout: a close icon, a list, a shape text view and a
 * status bar view. Each is a non-null reference set once in the constructor, while the root and
 * the local field count go to ViewDataBinding.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityUninstallReasonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShapeTextView tvUninstall;
    @NonNull
    public final View statusBar;


    /**
     * The parameters are positional. The subclass passes its cast slots in exactly this order, so
     * reordering here must be mirrored there.
     */
    protected ActivityUninstallReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , RecyclerView recyclerView
        , ShapeTextView tvUninstall
        , View statusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvUninstall = tvUninstall;
        this.statusBar = statusBar;
    }

}
