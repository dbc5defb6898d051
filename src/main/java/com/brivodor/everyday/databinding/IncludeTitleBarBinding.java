package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the include_title_bar layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class IncludeTitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vStatusBar;

    protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack,
        TextView tvTitle,
        View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.vStatusBar = vStatusBar;
    }
}
