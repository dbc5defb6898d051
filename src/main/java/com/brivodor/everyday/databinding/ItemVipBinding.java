/*
 * Holds the views of one VIP plan card so callers reach them as fields instead of looking them up:
 * a subclass finds them in the inflated tree and passes them to the constructor, which stores each
 * one once.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;

/**
 * Binding for the item_vip layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class ItemVipBinding extends ViewDataBinding {
    @NonNull
    public final View headView;
    @NonNull
    public final ShapeConstraintLayout rootLayout;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvType;

    /**
     * Subclasses pass the views in the order head, root layout, original price, price, type.
     */
    protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View headView,
        ShapeConstraintLayout rootLayout,
        TextView tvOriginalPrice,
        TextView tvPrice,
        TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.rootLayout = rootLayout;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvType = tvType;
    }
}
