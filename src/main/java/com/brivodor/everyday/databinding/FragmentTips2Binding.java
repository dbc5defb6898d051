package com.brivodor.everyday.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * View holder for the second tips layout: a tab bar, five tab texts, five tab panels, five ad
 * frames and a status bar view. All fields are final.
 */
public abstract class FragmentTips2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final FrameLayout frameAd2;

  @NonNull
  public final FrameLayout frameAd3;

  @NonNull
  public final FrameLayout frameAd4;

  @NonNull
  public final FrameLayout frameAd5;

  @NonNull
  public final ShapeLinearLayout tabLayout;

  @NonNull
  public final TextView tab1Text;

  @NonNull
  public final TextView tab2Text;

  @NonNull
  public final TextView tab3Text;

  @NonNull
  public final TextView tab4Text;

  @NonNull
  public final TextView tab5Text;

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
   * The subclass passes views in exactly this order. The FrameLayout and ShapeLinearLayout
   * parameters come in runs of the same type, so a shifted argument compiles and binds the wrong
   * panel or ad frame.
   */
  protected FragmentTips2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameAd, FrameLayout frameAd2, FrameLayout frameAd3, FrameLayout frameAd4,
      FrameLayout frameAd5, ShapeLinearLayout tabLayout, TextView tab1Text, TextView tab2Text,
      TextView tab3Text, TextView tab4Text, TextView tab5Text, ShapeLinearLayout tabLayout1,
      ShapeLinearLayout tabLayout2, ShapeLinearLayout tabLayout3, ShapeLinearLayout tabLayout4,
      ShapeLinearLayout tabLayout5, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameAd = frameAd;
    this.frameAd2 = frameAd2;
    this.frameAd3 = frameAd3;
    this.frameAd4 = frameAd4;
    this.frameAd5 = frameAd5;
    this.tabLayout = tabLayout;
    this.tab1Text = tab1Text;
    this.tab2Text = tab2Text;
    this.tab3Text = tab3Text;
    this.tab4Text = tab4Text;
    this.tab5Text = tab5Text;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLayout3 = tabLayout3;
    this.tabLayout4 = tabLayout4;
    this.tabLayout5 = tabLayout5;
    this.statusBarView = statusBarView;
  }
}
