/*
 * Declares typed references to the views of another privacy dialog layout. A concrete subclass
 * finds them in the inflated tree and sets them once through the protected constructor. The layout
 * has three text views, a scroll view, layout containers and two stub proxies. A stub's content
 * can be reached only after that stub is inflated.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class DialogPrivacy11Binding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout shapeFrameLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ShapeRelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final ViewStubProxy stubOne;

  @NonNull
  public final ViewStubProxy stubTwo;

  protected DialogPrivacy11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout shapeFrameLayout, LinearLayoutCompat linearLayout,
      ShapeRelativeLayout relativeLayout, ScrollView scrollView, AppCompatTextView titleText,
      AppCompatTextView bodyText, AppCompatTextView footerText, ViewStubProxy stubOne,
      ViewStubProxy stubTwo) {
    // Hands the component, the root and the count of observed fields to the library base before
    // the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeFrameLayout = shapeFrameLayout;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.stubOne = stubOne;
    this.stubTwo = stubTwo;
  }
}
