/*
 * Holds final references to eighteen views of one layout: a status bar view, a background
 * ImageView, a ShapeLinearLayout with five TextView tabs, five ShapeLinearLayout panels and five
 * FrameLayout containers named flAd to flAd5. A subclass finds the views and passes them once to
 * the protected constructor in declared order. The constructor hands the component, root and local
 * field count to ViewDataBinding before setting the fields.
 */
package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flAd2;

  @NonNull
  public final FrameLayout flAd3;

  @NonNull
  public final FrameLayout flAd4;

  @NonNull
  public final FrameLayout flAd5;

  @NonNull
  public final ShapeLinearLayout tabLayout;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final TextView tab5;

  @NonNull
  public final ShapeLinearLayout tabLayout1;

  @NonNull
  public final ShapeLinearLayout tabLayout2;

  @NonNull
  public final ShapeLinearLayout tabLayout3;

  @NonNull
  public final ShapeLinearLayout tabLayout4;

  @NonNull
  public final ShapeLinearLayout tabLayout5;

  @NonNull
  public final View statusBarView;

  /**
   * Views are matched by position, and the tabs, panels and containers each come in five arguments
   * of one type, so a swap among them compiles unnoticed. The subclass feeds tabLayout3 and
   * tabLayout4 from slots 15 and 13.
   */
  protected FragmentTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, FrameLayout flAd, FrameLayout flAd2, FrameLayout flAd3,
      FrameLayout flAd4, FrameLayout flAd5, ShapeLinearLayout tabLayout, TextView tab1,
      TextView tab2, TextView tab3, TextView tab4, TextView tab5,
      ShapeLinearLayout tabLayout1, ShapeLinearLayout tabLayout2, ShapeLinearLayout tabLayout3,
      ShapeLinearLayout tabLayout4, ShapeLinearLayout tabLayout5, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.flAd = flAd;
    this.flAd2 = flAd2;
    this.flAd3 = flAd3;
    this.flAd4 = flAd4;
    this.flAd5 = flAd5;
    this.tabLayout = tabLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.tabLayout4 = tabLayout4;
    this.tabLayout5 = tabLayout5;
    this.statusBarView = statusBarView;
  }
}
