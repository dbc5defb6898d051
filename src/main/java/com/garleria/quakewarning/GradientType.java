package com.garleria.quakewarning;

/** Gradient kind of a ShapeDrawableBuilder background; the value is GradientDrawable's gradient constant. */
public enum GradientType {
  LINEAR(0),
  RADIAL(1),
  SWEEP(2);

  public static final Companion Companion = new Companion();
  private final int value;

  GradientType(int value) {
    this.value = value;
  }

  public final int getValue() {
    return this.value;
  }

  public static final class Companion {
    /** An unknown value gives LINEAR. */
    public final GradientType fromValue(int value) {
      for (GradientType type : values()) {
        if (type.value == value) {
          return type;
        }
      }
      return LINEAR;
    }
  }
}
