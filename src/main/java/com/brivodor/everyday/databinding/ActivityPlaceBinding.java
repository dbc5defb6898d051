/*
 * Exposes the place screen's ad container, RecyclerView and included title bar as final fields
 * assigned once in the constructor.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPlaceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeTitleBarBinding toolbar;

  protected ActivityPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, RecyclerView recyclerView, IncludeTitleBarBinding toolbar) {
    // The local field count is handed to ViewDataBinding, and the three views are stored exactly
    // as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
