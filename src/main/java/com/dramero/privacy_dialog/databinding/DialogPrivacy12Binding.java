/*
 * Declares typed references to a privacy dialog layout that adds an image view to three text
 * views, a scroll view, two containers and two stub proxies. A concrete subclass resolves the
 * views from the inflated tree and passes them to the protected constructor, where each final
 * field is set once. Code that shows the dialog reads these fields instead of searching by id. A
 * stub's content appears only after that stub is inflated.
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

public abstract class DialogPrivacy12Binding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout shapeFrameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ShapeRelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final ViewStubProxy stubOne;

  @NonNull
  public final ViewStubProxy stubTwo;

  protected DialogPrivacy12Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout shapeFrameLayout, ImageView imageView, LinearLayoutCompat linearLayout,
      ShapeRelativeLayout relativeLayout, ScrollView scrollView, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatTextView thirdText, ViewStubProxy stubOne,
      ViewStubProxy stubTwo) {
    // Lets the library base record the component, the root and the count of observed fields before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeFrameLayout = shapeFrameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.stubOne = stubOne;
    this.stubTwo = stubTwo;
  }
}
