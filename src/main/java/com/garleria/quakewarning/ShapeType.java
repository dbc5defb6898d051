package com.garleria.quakewarning;

/** Shape of a ShapeDrawableBuilder background; the value is GradientDrawable's shape constant. */
public enum ShapeType {
  RECTANGLE(0),
  OVAL(1),
  LINE(2),
  RING(3);

  public static final Companion Companion = new Companion();
  private final int value;

  ShapeType(int value) {
    this.value = value;
  }

  public final int getValue() {
    return this.value;
  }

  public static final class Companion {
    /** An unknown value gives RECTANGLE. */
    public final ShapeType fromValue(int value) {
      for (ShapeType type : values()) {
        if (type.value == value) {
          return type;
        }
      }
      return RECTANGLE;
    }
  }
}
