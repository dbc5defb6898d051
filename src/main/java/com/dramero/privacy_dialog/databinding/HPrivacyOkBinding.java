/*
 * Abstract binding that holds six views of an inflated layout as public final fields, which the
 * protected constructor sets once from views the subclass has already found.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class HPrivacyOkBinding extends ViewDataBinding {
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
   * Arguments are stored in field order; a subclass has to pass the image, container, three text
   * views and the ShapeTextView in that sequence.
   */
  protected HPrivacyOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ShapeLinearLayout shapeLinear, AppCompatTextView titleText,
      AppCompatTextView bodyText, AppCompatTextView confirmText, ShapeTextView shapeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.shapeLinear = shapeLinear;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.confirmText = confirmText;
    this.shapeText = shapeText;
  }
}
