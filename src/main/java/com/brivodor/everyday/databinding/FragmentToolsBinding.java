/*
 * Holds final references to eight views of one layout: a status bar view, a title TextView, one
 * FrameLayout container and five ShapeLinearLayout panels. A subclass passes them once, in
 * declared order, to the protected constructor, which calls ViewDataBinding first and then sets
 * the fields.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ShapeLinearLayout firstPanel;

  @NonNull
  public final ShapeLinearLayout secondPanel;

  @NonNull
  public final ShapeLinearLayout thirdPanel;

  @NonNull
  public final ShapeLinearLayout fourthPanel;

  @NonNull
  public final ShapeLinearLayout fifthPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View statusBarView;

  /**
   * The five panel arguments share one type and are matched only by position, so swapping two of
   * them compiles but wires the wrong panel to a field.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ShapeLinearLayout firstPanel, ShapeLinearLayout secondPanel,
      ShapeLinearLayout thirdPanel, ShapeLinearLayout fourthPanel, ShapeLinearLayout fifthPanel,
      TextView titleText, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.fifthPanel = fifthPanel;
    this.titleText = titleText;
    this.statusBarView = statusBarView;
  }
}
