/*
 * Declares the typed view references for the light screen: an ad container, three image views and
 * the white title bar include, each fixed once by the constructor.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final IncludeTitleBarWhiteBinding toolbar;

  protected ActivityLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ImageView iv, ImageView iv1, ImageView iv2,
      IncludeTitleBarWhiteBinding toolbar) {
    // The field count goes to ViewDataBinding, and each view is stored exactly as passed, with no
    // checks here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.toolbar = toolbar;
  }
}
