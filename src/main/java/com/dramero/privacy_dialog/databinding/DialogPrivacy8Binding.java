/*
 * Abstract binding that holds eleven views of an inflated layout as public final fields. The
 * subclass finds the views and passes them to the protected constructor, which sets every field
 * once. Callers then read the fields directly instead of calling findViewById. Each of the two
 * ViewStubProxy fields wraps a stub that may not be inflated yet, so its view and binding exist
 * only after inflation.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class DialogPrivacy8Binding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout shapeFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayout innerLinear;

  @NonNull
  public final ShapeRelativeLayout shapeRelative;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView confirmText;

  /**
   * Like secondStub, this proxy gives access to the stub before inflation and to the inflated view
   * and its binding afterwards.
   */
  @NonNull
  public final ViewStubProxy firstStub;

  @NonNull
  public final ViewStubProxy secondStub;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding; the rest are
   * views the subclass has already looked up and cast.
   */
  protected DialogPrivacy8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout shapeFrame, ImageView imageView, LinearLayoutCompat linearLayout,
      LinearLayout innerLinear, ShapeRelativeLayout shapeRelative, ScrollView scrollView,
      AppCompatTextView titleText, AppCompatTextView bodyText, AppCompatTextView confirmText,
      ViewStubProxy firstStub, ViewStubProxy secondStub) {
    // The superclass must be set up first because it owns the root view and the rebind machinery
    // the subclass relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeFrame = shapeFrame;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.innerLinear = innerLinear;
    this.shapeRelative = shapeRelative;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.confirmText = confirmText;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
  }
}
