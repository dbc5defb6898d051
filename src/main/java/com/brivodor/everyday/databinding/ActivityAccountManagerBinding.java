package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the account manager layout. rlExit and rlLogout are the rows with ids
 * rl_exit and rl_logout, and toolbar is the included title bar binding.
 */
public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlExit;
    @NonNull
    public final RelativeLayout rlLogout;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlExit, RelativeLayout rlLogout, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlExit = rlExit;
        this.rlLogout = rlLogout;
        this.toolbar = toolbar;
    }
}
