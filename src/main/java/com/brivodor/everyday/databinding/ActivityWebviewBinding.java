/*
 * Holds six non-null views of the webview layout: a root RelativeLayout, two ImageViews, a
 * LinearLayout content area, a ProgressBar and a title TextView. Each is set once from the
 * constructor. The class has no binding logic.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvTitle;


    /**
     * The arguments are positional, and each one is stored in the field of the same name. The
     * field count and root go to ViewDataBinding.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageView ivIcon
        , ImageView ivAction
        , LinearLayout llContent
        , ProgressBar progressBar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.ivAction = ivAction;
        this.llContent = llContent;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
    }

}
