package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the account manager layout. exitLayout and logoutLayout are the rows with ids
 * rl_exit and rl_logout, and titleBar is the included title bar binding.
 */
public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout exitLayout;
    @NonNull
    public final RelativeLayout logoutLayout;
    @NonNull
    public final IncludeTitleBarBinding titleBar;
    protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout exitLayout, RelativeLayout logoutLayout, IncludeTitleBarBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitLayout = exitLayout;
        this.logoutLayout = logoutLayout;
        this.titleBar = titleBar;
    }
}
