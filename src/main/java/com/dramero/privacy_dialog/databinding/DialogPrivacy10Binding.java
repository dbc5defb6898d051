/*
 * Holds typed references to the views of a privacy dialog layout, so callers reach each view
 * through a field instead of looking it up by id. A concrete subclass finds the views in the
 * inflated tree and passes them to the protected constructor, which stores each one once. Every
 * field is final, so the set of views is fixed for the life of the binding. Two fields wrap view
 * stubs, whose content exists only after the stub is inflated.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class DialogPrivacy10Binding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout shapeFrameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final ShapeLinearLayout bottomLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShapeConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final TextView agreeText;

  /**
   * Wraps a ViewStub; the inflated view, and any binding of it, can be reached through this proxy
   * only after inflation.
   */
  @NonNull
  public final ViewStubProxy stubOne;

  @NonNull
  public final ViewStubProxy stubTwo;

  protected DialogPrivacy10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout shapeFrameLayout, ImageView imageView, ImageView closeImage,
      LinearLayoutCompat contentLayout, ShapeLinearLayout bottomLayout, ScrollView scrollView,
      ShapeConstraintLayout constraintLayout, AppCompatTextView titleText,
      AppCompatTextView contentText, TextView agreeText, ViewStubProxy stubOne,
      ViewStubProxy stubTwo) {
    // Passes the component, the root and the count of observed fields to the library base before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeFrameLayout = shapeFrameLayout;
    this.imageView = imageView;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.constraintLayout = constraintLayout;
    this.titleText = titleText;
    this.contentText = contentText;
    this.agreeText = agreeText;
    this.stubOne = stubOne;
    this.stubTwo = stubTwo;
  }
}
