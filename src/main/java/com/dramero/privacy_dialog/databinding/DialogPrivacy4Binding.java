/*
 * Declares the view fields for the fourth privacy dialog layout and assigns each from the
 * constructor that a subclass calls after finding and casting the views. All text views here,
 * including the three numbered ones, are AppCompatTextView, and the two stub proxies are named
 * stub1 and stub2.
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

public abstract class DialogPrivacy4Binding extends ViewDataBinding {
  @NonNull
  public final com.allen.library.shape.ShapeFrameLayout shapeFrameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ShapeRelativeLayout shapeRelativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  /**
   * These proxies wrap view stubs whose layouts may not be inflated yet; a binding for the
   * inflated content is reached through them.
   */
  @NonNull
  public final ViewStubProxy stub1;

  @NonNull
  public final ViewStubProxy stub2;

  /**
   * Views must be passed in parameter order; most share a type, so a swapped argument compiles and
   * silently binds the wrong view.
   */
  protected DialogPrivacy4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout shapeFrameLayout, ImageView imageView, LinearLayoutCompat linearLayoutCompat,
      ShapeRelativeLayout shapeRelativeLayout, ScrollView scrollView,
      AppCompatTextView titleTextView, AppCompatTextView subtitleTextView,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView,
      AppCompatTextView thirdTextView, ViewStubProxy stub1, ViewStubProxy stub2) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeFrameLayout = shapeFrameLayout;
    this.imageView = imageView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.shapeRelativeLayout = shapeRelativeLayout;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.stub1 = stub1;
    this.stub2 = stub2;
  }
}
