/*
 * Holds final references to fifteen views of one screen layout, so callers reach them as fields
 * instead of looking them up by id. A concrete subclass finds the views and calls the protected
 * constructor once, passing them in its declared order. The constructor first hands the binding
 * component, root and local field count to ViewDataBinding, then fills the fields. Nothing here
 * reads or changes the views after that.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardAction;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final LinearLayout mineActionLayout;

  @NonNull
  public final ShapeLinearLayout topLayout;

  @NonNull
  public final TextView fillingNumberText;

  /**
   * The seven ShapeTextView fields from aboutText to serviceText are listed alphabetically, which
   * differs from their slot order in the subclass, where policy is 8 and the SDK list is 14.
   */
  @NonNull
  public final ShapeTextView aboutText;

  @NonNull
  public final ShapeTextView agreementText;

  @NonNull
  public final ShapeTextView feedbackText;

  @NonNull
  public final ShapeTextView personalInfoText;

  @NonNull
  public final ShapeTextView policyText;

  @NonNull
  public final ShapeTextView sdkListText;

  @NonNull
  public final ShapeTextView serviceText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final View statusBarView;

  /**
   * Arguments after the first three are matched only by position. Seven ShapeTextView parameters
   * sit side by side, so swapping two of them still compiles and wires the wrong view to a field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardAction, FrameLayout flAd, ImageFilterView avatarImage,
      LinearLayout mineActionLayout, ShapeLinearLayout topLayout, TextView fillingNumberText,
      ShapeTextView aboutText, ShapeTextView agreementText, ShapeTextView feedbackText,
      ShapeTextView personalInfoText, ShapeTextView policyText, ShapeTextView sdkListText,
      ShapeTextView serviceText, TextView nickNameText, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAction = cardAction;
    this.flAd = flAd;
    this.avatarImage = avatarImage;
    this.mineActionLayout = mineActionLayout;
    this.topLayout = topLayout;
    this.fillingNumberText = fillingNumberText;
    this.aboutText = aboutText;
    this.agreementText = agreementText;
    this.feedbackText = feedbackText;
    this.personalInfoText = personalInfoText;
    this.policyText = policyText;
    this.sdkListText = sdkListText;
    this.serviceText = serviceText;
    this.nickNameText = nickNameText;
    this.statusBarView = statusBarView;
  }
}
