/*
 * Holds the typed views of the third privacy dialog layout as public final fields, set once by the
 * constructor that a subclass calls with views it has already located and cast. Unlike the second
 * layout's base, it has three numbered text views and no button field. The first and third are
 * AppCompatTextView, and the second is a plain TextView.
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

public abstract class DialogPrivacy3Binding extends ViewDataBinding {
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
  public final TextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  /**
   * Proxies for two view stubs, through which the subclass reaches any binding they inflate.
   */
  @NonNull
  public final ViewStubProxy viewStubProxy1;

  @NonNull
  public final ViewStubProxy viewStubProxy2;

  /**
   * Parameters arrive in the same order as the fields; since many share a type, a caller that
   * swaps two arguments still compiles.
   */
  protected DialogPrivacy3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout shapeFrameLayout, ImageView imageView, LinearLayoutCompat linearLayoutCompat,
      ShapeRelativeLayout shapeRelativeLayout, ScrollView scrollView,
      AppCompatTextView titleTextView, AppCompatTextView subtitleTextView,
      AppCompatTextView firstTextView, TextView secondTextView, AppCompatTextView thirdTextView,
      ViewStubProxy viewStubProxy1, ViewStubProxy viewStubProxy2) {
    // Passes the observed-field count on unchanged; DialogPrivacy3BindingImpl passes 0.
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
    this.viewStubProxy1 = viewStubProxy1;
    this.viewStubProxy2 = viewStubProxy2;
  }
}
