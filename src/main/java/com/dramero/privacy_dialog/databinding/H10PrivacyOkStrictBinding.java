/*
 * Abstract binding that holds eight views of an inflated layout as public final fields, set once
 * by the protected constructor from views the subclass has found. It includes two LinearLayout and
 * two ShapeTextView fields. It has no stubs, so every view is available as soon as the binding
 * exists.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class H10PrivacyOkStrictBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLinear;

  @NonNull
  public final LinearLayout secondLinear;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final ShapeTextView firstShapeText;

  @NonNull
  public final ShapeTextView secondShapeText;

  /**
   * The divider and spacer fields are plain View references, with no type-specific methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View spacer;

  /**
   * Each view argument is stored in the field of the same name, in the order the fields are
   * declared.
   */
  protected H10PrivacyOkStrictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout firstLinear, LinearLayout secondLinear,
      AppCompatTextView bodyText, ShapeTextView firstShapeText, ShapeTextView secondShapeText,
      View divider, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstLinear = firstLinear;
    this.secondLinear = secondLinear;
    this.bodyText = bodyText;
    this.firstShapeText = firstShapeText;
    this.secondShapeText = secondShapeText;
    this.divider = divider;
    this.spacer = spacer;
  }
}
