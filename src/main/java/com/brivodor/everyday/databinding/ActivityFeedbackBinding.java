package com.brivodor.everyday.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_feedback layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
