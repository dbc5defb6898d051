/*
 * Declares the SMS login screen's typed references: a ShapeButton, two edit texts, two image
 * views, two text views, a plain View and the included title bar. The constructor passes the local
 * field count to ViewDataBinding and then assigns all nine fields once, in the order the arguments
 * are given.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton button;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final AppCompatEditText secondEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IncludeTitleBarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvSendSms;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView secondImageView;

  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton button, AppCompatEditText firstEditText, AppCompatEditText secondEditText,
      ImageView imageView, IncludeTitleBarBinding toolbar, AppCompatTextView tvAgreement,
      AppCompatTextView tvSendSms, View separatorView, ImageView secondImageView) {
    // Each argument is stored as received, without checks, so callers must pass the views in this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvSendSms = tvSendSms;
    this.separatorView = separatorView;
    this.secondImageView = secondImageView;
  }
}
