/*
 * Abstract binding that holds twelve views of an inflated layout as public final fields: a frame,
 * an image, a scroll area, five text views, and two stub proxies, among others. The subclass finds
 * each view and passes it to the protected constructor, which sets every field once. Code using
 * the binding then reads the fields directly. Each stub proxy gives access to a view and its
 * binding only after that stub has been inflated.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class DialogPrivacy9Binding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout shapeFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ShapeRelativeLayout shapeRelative;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView cancelText;

  /**
   * The firstStub and secondStub proxies each stand in for a ViewStub and expose its inflated view
   * and binding once the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy firstStub;

  @NonNull
  public final ViewStubProxy secondStub;

  /**
   * Arguments after _localFieldCount are assigned to fields in declaration order, so a subclass
   * must pass the views in exactly this order.
   */
  protected DialogPrivacy9Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout shapeFrame, ImageView imageView, LinearLayoutCompat linearLayout,
      ShapeRelativeLayout shapeRelative, ScrollView scrollView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView bodyText, AppCompatTextView confirmText,
      AppCompatTextView cancelText, ViewStubProxy firstStub, ViewStubProxy secondStub) {
    // The superclass takes the root and rebind machinery first; the field assignments that follow
    // only store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeFrame = shapeFrame;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.shapeRelative = shapeRelative;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
  }
}
