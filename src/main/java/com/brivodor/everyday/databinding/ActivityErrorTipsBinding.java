/*
 * Holds nine LinearLayout views named card..., a FrameLayout and an included title bar from the
 * inflated layout, each assigned once to a final field.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_error_tips layout: each field is a view of the inflated layout (includes as their bindings).
 */
public abstract class ActivityErrorTipsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardCoverage;
    @NonNull
    public final LinearLayout cardFeatures;
    @NonNull
    public final LinearLayout cardFiveElements;
    @NonNull
    public final LinearLayout cardFunctions;
    @NonNull
    public final LinearLayout cardMagnitudeIntensity;
    @NonNull
    public final LinearLayout cardMeaning;
    @NonNull
    public final LinearLayout cardPrinciple;
    @NonNull
    public final LinearLayout cardTips2;
    @NonNull
    public final LinearLayout cardWarningAndForecast;
    @NonNull
    public final FrameLayout flAd;
    /**
     * The title bar include is held as its IncludeTitleBarBinding, so its views are reached
     * through that object and it is not a View itself.
     */
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    /**
     * Arguments arrive in alphabetical field order with toolbar last; the nine LinearLayout
     * parameters share a type, so a swapped pair would compile and bind the wrong view.
     */
    protected ActivityErrorTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout cardCoverage,
        LinearLayout cardFeatures,
        LinearLayout cardFiveElements,
        LinearLayout cardFunctions,
        LinearLayout cardMagnitudeIntensity,
        LinearLayout cardMeaning,
        LinearLayout cardPrinciple,
        LinearLayout cardTips2,
        LinearLayout cardWarningAndForecast,
        FrameLayout flAd,
        IncludeTitleBarBinding toolbar) {
        // _localFieldCount sets how many observable fields the base class watches; the subclass
        // passes 1 for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCoverage = cardCoverage;
        this.cardFeatures = cardFeatures;
        this.cardFiveElements = cardFiveElements;
        this.cardFunctions = cardFunctions;
        this.cardMagnitudeIntensity = cardMagnitudeIntensity;
        this.cardMeaning = cardMeaning;
        this.cardPrinciple = cardPrinciple;
        this.cardTips2 = cardTips2;
        this.cardWarningAndForecast = cardWarningAndForecast;
        this.flAd = flAd;
        this.toolbar = toolbar;
    }
}
