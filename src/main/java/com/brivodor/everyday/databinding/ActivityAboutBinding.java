package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the about layout. Each field is a view from the inflated layout, and toolbar is the
 * binding of the included title bar layout.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llUserLicense;
    @NonNull
    public final LinearLayout llUserPrivate;
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvVersion;
    /**
     * _localFieldCount is the number of observed local fields. The implementation passes 1, for
     * toolbar.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llUserLicense, LinearLayout llUserPrivate, IncludeTitleBarBinding toolbar,
        TextView tvChannel, TextView tvName, TextView tvNumber, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llUserLicense = llUserLicense;
        this.llUserPrivate = llUserPrivate;
        this.toolbar = toolbar;
        this.tvChannel = tvChannel;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvVersion = tvVersion;
    }
}
