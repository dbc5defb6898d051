package com.garleria.quakewarning;

/** Direction of a linear gradient, in the order of GradientDrawable.Orientation (value = ordinal). */
public enum GradientOrientation {
  TOP_BOTTOM,
  TR_BL,
  RIGHT_LEFT,
  BR_TL,
  BOTTOM_TOP,
  BL_TR,
  LEFT_RIGHT,
  TL_BR;

  public static final Companion Companion = new Companion();

  public static final class Companion {
    /** An unknown value gives LEFT_RIGHT. */
    public final GradientOrientation fromValue(int value) {
      GradientOrientation[] all = values();
      return value >= 0 && value < all.length ? all[value] : LEFT_RIGHT;
    }
  }
}
