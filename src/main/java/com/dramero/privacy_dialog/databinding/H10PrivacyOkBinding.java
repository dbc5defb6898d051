/*
 * Abstract binding that holds eight views of an inflated layout as public final fields, set once
 * by the protected constructor from views the subclass has already found. It has no stub proxies,
 * so every view exists as soon as the binding is built.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class H10PrivacyOkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShapeLinearLayout shapeLinear;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final ShapeTextView shapeText;

  /**
   * The divider and spacer fields are typed as plain View, so only generic View operations apply
   * to them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View spacer;

  /**
   * Views must be passed in the order of the fields below; each is stored as given.
   */
  protected H10PrivacyOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ShapeLinearLayout shapeLinear, AppCompatTextView titleText,
      AppCompatTextView bodyText, AppCompatTextView confirmText, ShapeTextView shapeText,
      View divider, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.shapeLinear = shapeLinear;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.confirmText = confirmText;
    this.shapeText = shapeText;
    this.divider = divider;
    this.spacer = spacer;
  }
}
