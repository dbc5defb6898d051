/*
 * Holds the views of a compass screen layout, plus the binding of an included title bar, as public
 * final fields that FragmentCompassBindingImpl fills through the protected constructor.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCompassBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView compassImage;
    /**
     * A nested binding rather than a view; its own views are reached through it, and the subclass
     * forwards invalidation, rebinding and the lifecycle owner to it.
     */
    @NonNull
    public final IncludeTitleBarBinding titleBarBinding;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final View statusBarView;

    protected FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot
        , ImageView ivCompass
        , IncludeTitleBarBinding includeTitleBar
        , TextView tvPosition
        , View vStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = llRoot;
        this.compassImage = ivCompass;
        this.titleBarBinding = includeTitleBar;
        this.positionText = tvPosition;
        this.statusBarView = vStatusBar;
    }

}
