/*
 * Declares the typed view fields for the second privacy dialog layout and fills them in one
 * constructor call from a subclass that has already found and cast each view. The fields are final
 * and set once, so they hold the same views for the binding's lifetime. The two ViewStubProxy
 * fields stand for stubs whose content may not be inflated yet.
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

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class DialogPrivacy2Binding extends ViewDataBinding {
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

  /**
   * The four numbered text views are plain TextView here, while the title, subtitle and button use
   * AppCompatTextView.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final AppCompatTextView buttonTextView;

  @NonNull
  public final ViewStubProxy viewStubProxy1;

  @NonNull
  public final ViewStubProxy viewStubProxy2;

  /**
   * The subclass must pass the views in exactly this parameter order; several share a type, so a
   * swap would compile but bind the wrong view.
   */
  protected DialogPrivacy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout shapeFrameLayout, ImageView imageView, LinearLayoutCompat linearLayoutCompat,
      ShapeRelativeLayout shapeRelativeLayout, ScrollView scrollView,
      AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
      AppCompatTextView buttonTextView, ViewStubProxy viewStubProxy1, ViewStubProxy viewStubProxy2) {
    // _localFieldCount sizes the superclass's table of observed fields; DialogPrivacy2BindingImpl
    // passes 0.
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
    this.fourthTextView = fourthTextView;
    this.buttonTextView = buttonTextView;
    this.viewStubProxy1 = viewStubProxy1;
    this.viewStubProxy2 = viewStubProxy2;
  }
}
