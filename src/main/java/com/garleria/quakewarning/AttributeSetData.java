/*
 * Carries one view's shape attributes as private fields, each with its own getter. The fields keep
 * their initial values unless assigned inside the class. The -1 sentinel for colours collides with
 * opaque white: -1 as an ARGB int is 0xFFFFFFFF.
 */
package com.garleria.quakewarning;

/**
 * The shape attributes read from a view's AttributeSet, handed to ShapeDrawableBuilder.applyAttributes.
 * -1 marks a colour, stroke width or size as unset, as in ShapeDrawableBuilder.
 */
public final class AttributeSetData {
  /**
   * A shape kind held as an int code; it starts at 0.
   */
  private int shapeType;
  /**
   * A general radius alongside four per-corner radii, all starting at 0.
   */
  private float cornerRadius;
  private float topLeftCornerRadius;
  private float topRightCornerRadius;
  private float bottomLeftCornerRadius;
  private float bottomRightCornerRadius;
  private int solidColor = -1;
  private int strokeColor = -1;
  private int strokeWidth = -1;
  private float dashWidth;
  private float dashGap;
  private boolean stateful;
  /**
   * The state colours start at 0, which is fully transparent as ARGB, and sit beside the stateful
   * flag.
   */
  private int enabledColor;
  private int pressedColor;
  private int disabledColor;
  private int width = -1;
  private int height = -1;
  private int gradientType;
  /**
   * Stored as the enum's ordinal, so reordering GradientOrientation's constants would change which
   * orientation a stored number means.
   */
  private int gradientOrientation = GradientOrientation.LEFT_RIGHT.ordinal();
  private int gradientRadius;
  private boolean useLevel;
  /**
   * The gradient centre is held as two floats starting at 0.
   */
  private float gradientCenterX;
  private float gradientCenterY;
  /**
   * The three gradient stops use the same -1 unset marker as the solid and stroke colours.
   */
  private int startColor = -1;
  private int centerColor = -1;
  private int endColor = -1;

  public int getShapeType() { return shapeType; }
  public float getCornerRadius() { return cornerRadius; }
  public float getTopLeftCornerRadius() { return topLeftCornerRadius; }
  public float getTopRightCornerRadius() { return topRightCornerRadius; }
  public float getBottomLeftCornerRadius() { return bottomLeftCornerRadius; }
  public float getBottomRightCornerRadius() { return bottomRightCornerRadius; }
  public int getSolidColor() { return solidColor; }
  public int getStrokeColor() { return strokeColor; }
  public int getStrokeWidth() { return strokeWidth; }
  public float getDashWidth() { return dashWidth; }
  public float getDashGap() { return dashGap; }
  public boolean isStateful() { return stateful; }
  public int getEnabledColor() { return enabledColor; }
  public int getPressedColor() { return pressedColor; }
  public int getDisabledColor() { return disabledColor; }
  public int getWidth() { return width; }
  public int getHeight() { return height; }
  public int getGradientType() { return gradientType; }
  public int getGradientOrientation() { return gradientOrientation; }
  public int getGradientRadius() { return gradientRadius; }
  public boolean isUseLevel() { return useLevel; }
  public float getGradientCenterX() { return gradientCenterX; }
  public float getGradientCenterY() { return gradientCenterY; }
  public int getStartColor() { return startColor; }
  public int getCenterColor() { return centerColor; }
  public int getEndColor() { return endColor; }
}
