/*
 * Builds GradientDrawable backgrounds from configured shape, fill, stroke, corner, size and
 * gradient settings, then sets one as a view's background. The chained setters, or applyAttributes
 * copying from an AttributeSetData, only store values in fields. Nothing reaches a view until
 * applyTo or into runs. That call builds either one drawable or, when stateful, a
 * StateListDrawable of three drawables that differ only in state color. Many int fields use -1 to
 * mean "not set", and the apply steps check these sentinels.
 */
package com.garleria.quakewarning;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ShapeDrawableBuilder {
  private ShapeType shapeType = ShapeType.RECTANGLE;
  private float cornerRadius;
  private float topLeftCornerRadius;
  private float topRightCornerRadius;
  private float bottomLeftCornerRadius;
  private float bottomRightCornerRadius;
  /**
   * -1 here is the unset value, but applySolidColor still passes it to setColor when no gradient
   * colors are set.
   */
  private int solidColor = -1;
  /**
   * -1 means no stroke. applyStroke only acts when this is zero or more.
   */
  private int strokeWidth = -1;
  private int strokeColor = -1;
  private float dashWidth;
  private float dashGap;
  private boolean stateful;
  private int enabledColor;
  private int pressedColor;
  private int disabledColor;
  private GradientOrientation gradientOrientation = GradientOrientation.LEFT_RIGHT;
  /**
   * startColor and endColor at -1 mean no gradient, so a color whose int value is -1 is treated as
   * unset.
   */
  private int startColor = -1;
  private int endColor = -1;
  private int centerColor = -1;
  private GradientType gradientType = GradientType.LINEAR;
  private float gradientCenterX;
  private float gradientCenterY;
  private int gradientRadius;
  private boolean useLevel;
  private int width = -1;
  private int height = -1;

  /**
   * Steps run in a fixed order. applyStateColor comes last, so in stateful mode its setColor call
   * replaces the solid color or gradient set earlier. A state of 0 leaves the drawable as
   * configured.
   */
  private final GradientDrawable createDrawable(int state) {
    GradientDrawable drawable = new GradientDrawable();
    this.applyShape(drawable);
    this.applyGradient(drawable);
    this.applySolidColor(drawable);
    this.applyStroke(drawable);
    this.applyCornerRadii(drawable);
    this.applySize(drawable);
    this.applyStateColor(drawable, state);
    return drawable;
  }

  /**
   * Maps the builder's orientation enum onto the framework orientation of the same name. Only
   * linear gradients use it.
   */
  private final GradientDrawable.Orientation toGradientOrientation(GradientOrientation gradientOrientation
      ) {
    switch (gradientOrientation) {
      case TOP_BOTTOM:
        return GradientDrawable.Orientation.TOP_BOTTOM;
      case TR_BL:
        return GradientDrawable.Orientation.TR_BL;
      case BOTTOM_TOP:
        return GradientDrawable.Orientation.BOTTOM_TOP;
      case BL_TR:
        return GradientDrawable.Orientation.BL_TR;
      case LEFT_RIGHT:
        return GradientDrawable.Orientation.LEFT_RIGHT;
      case BR_TL:
        return GradientDrawable.Orientation.BR_TL;
      case RIGHT_LEFT:
        return GradientDrawable.Orientation.RIGHT_LEFT;
      case TL_BR:
        return GradientDrawable.Orientation.TL_BR;
      default:
        throw new IllegalOrientationException();
    }
  }

  // 16842919 = android.R.attr.state_pressed, 16842910 = android.R.attr.state_enabled
  private final StateListDrawable createStateListDrawable() {
    StateListDrawable stateListDrawable = new StateListDrawable();
    // StateListDrawable uses the first entry whose states match, so pressed-and-enabled must come
    // before disabled, and both must come before the empty catch-all.
    stateListDrawable.addState(new int[]{16842919, 16842910}, this.createDrawable(16842919));
    // A negated state id matches when that state is absent, so this entry covers any disabled
    // view.
    stateListDrawable.addState(new int[]{-16842910}, this.createDrawable(-16842910));
    // An empty state array matches every view. It acts as the fallback and is drawn with the
    // enabled color.
    stateListDrawable.addState(new int[0], this.createDrawable(16842910));
    return stateListDrawable;
  }

  private final void applyStroke(GradientDrawable drawable) {
    // A width of 0 still calls setStroke. Only negative widths skip it. Dash width and gap of 0
    // give a solid line.
    if (this.strokeWidth >= 0) {
      drawable.setStroke(this.strokeWidth, this.strokeColor, this.dashWidth, this.dashGap);
    }

  }

  private final void applyGradient(GradientDrawable drawable) {
    // Setting either start or end color turns on gradient mode. If the other color is unset, it
    // goes into the color array as -1.
    if (this.startColor != -1 || this.endColor != -1) {
      // On older API levels this returns before setting any colors. applySolidColor also skips
      // these drawables because the gradient fields are set, so they get neither gradient nor
      // solid fill.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
        return;
      }

      // A center color of -1 gives a two-stop gradient. Any other value becomes the middle of
      // three stops.
      if (this.centerColor == -1) {
        drawable.setColors(new int[]{this.startColor, this.endColor});
      } else {
        drawable.setColors(new int[]{this.startColor, this.centerColor, this.endColor});
      }

      // Only LINEAR uses the orientation and only RADIAL uses the radius. SWEEP just sets its
      // type.
      switch (this.gradientType) {
        case LINEAR:
          drawable.setGradientType(0);
          drawable.setOrientation(this.toGradientOrientation(this.gradientOrientation));
          break;
        case RADIAL:
          drawable.setGradientType(1);
          drawable.setGradientRadius(this.gradientRadius);
          break;
        case SWEEP:
          drawable.setGradientType(2);
      }

      // The gradient center is only set when either coordinate is nonzero, so an explicit (0, 0)
      // center cannot be requested.
      if (this.gradientCenterX != 0.0F || this.gradientCenterY != 0.0F) {
        drawable.setGradientCenter(this.gradientCenterX, this.gradientCenterY);
      }

      drawable.setUseLevel(this.useLevel);
    }

  }

  private final void applyCornerRadii(GradientDrawable drawable) {
    // Corner radii apply only to rectangles. A nonzero uniform cornerRadius wins, and the
    // per-corner values are used only when cornerRadius is 0.
    if (this.shapeType == ShapeType.RECTANGLE) {
      if (this.cornerRadius != 0.0F) {
        drawable.setCornerRadius(this.cornerRadius);
      } else if (this.topLeftCornerRadius != 0.0F || this.topRightCornerRadius != 0.0F || this.bottomRightCornerRadius != 0.0F || this.bottomLeftCornerRadius != 0.0F) {
        // setCornerRadii takes x and y radius pairs clockwise from top-left. For example, topLeft
        // 8 and bottomRight 4 give {8, 8, 0, 0, 4, 4, 0, 0}.
        float[] radii = new float[8];
        radii[0] = this.topLeftCornerRadius;
        radii[1] = this.topLeftCornerRadius;
        radii[2] = this.topRightCornerRadius;
        radii[3] = this.topRightCornerRadius;
        radii[4] = this.bottomRightCornerRadius;
        radii[5] = this.bottomRightCornerRadius;
        radii[6] = this.bottomLeftCornerRadius;
        radii[7] = this.bottomLeftCornerRadius;
        drawable.setCornerRadii(radii);
      }
    }

  }

  private final void applyStateColor(GradientDrawable drawable, int state) {
    // Only the three state ids used by createStateListDrawable change the color. Any other nonzero
    // value falls through the switch with no effect.
    if (this.stateful && 0 != state) {
      switch (state) {
        case -16842910:
          drawable.setColor(this.disabledColor);
          break;
        case 16842910:
          drawable.setColor(this.enabledColor);
          break;
        case 16842919:
          drawable.setColor(this.pressedColor);
          break;
      }
    }

  }

  private final void applyShape(GradientDrawable drawable) {
    switch (this.shapeType) {
      case RECTANGLE:
        drawable.setShape(0);
        break;
      case OVAL:
        drawable.setShape(1);
        break;
      case LINE:
        drawable.setShape(2);
        break;
      case RING:
        drawable.setShape(3);
    }

  }

  private final void applySize(GradientDrawable drawable) {
    // Size is set when either dimension is positive, and the other is passed unchanged. Width 100
    // with height unset gives setSize(100, -1).
    if (this.width > 0 || this.height > 0) {
      drawable.setSize(this.width, this.height);
    }

  }

  private final void applySolidColor(GradientDrawable drawable) {
    // The solid color applies only when neither gradient endpoint is set. Otherwise setColor would
    // replace the gradient colors set just before it.
    if (this.startColor == -1 && this.endColor == -1) {
      drawable.setColor(this.solidColor);
    }

  }

  /**
   * Copies every attribute into the builder and immediately applies the result to targetView.
   * Shape type, gradient type and orientation go through each enum's fromValue conversion.
   */
  public final void applyAttributes(View targetView, AttributeSetData attributeSetData) {
    this.setShapeType(ShapeType.Companion.fromValue(attributeSetData.getShapeType()));
    this.setCornerRadius(attributeSetData.getCornerRadius());
    this.setTopLeftCornerRadius(attributeSetData.getTopLeftCornerRadius());
    this.setTopRightCornerRadius(attributeSetData.getTopRightCornerRadius());
    this.setBottomRightCornerRadius(attributeSetData.getBottomRightCornerRadius());
    this.setBottomLeftCornerRadius(attributeSetData.getBottomLeftCornerRadius());
    this.setSolidColor(attributeSetData.getSolidColor());
    this.setStrokeColor(attributeSetData.getStrokeColor());
    this.setStrokeWidth(attributeSetData.getStrokeWidth());
    this.setDashWidth(attributeSetData.getDashWidth());
    this.setDashGap(attributeSetData.getDashGap());
    this.setStateful(attributeSetData.isStateful());
    this.setEnabledColor(attributeSetData.getEnabledColor());
    this.setPressedColor(attributeSetData.getPressedColor());
    this.setDisabledColor(attributeSetData.getDisabledColor());
    this.setWidth(attributeSetData.getWidth());
    this.setHeight(attributeSetData.getHeight());
    this.setGradientType(GradientType.Companion.fromValue(attributeSetData.getGradientType()));
    this.setGradientOrientation(GradientOrientation.Companion.fromValue(attributeSetData.getGradientOrientation()));
    this.setGradientRadius(attributeSetData.getGradientRadius());
    this.setUseLevel(attributeSetData.isUseLevel());
    this.setGradientCenterX(attributeSetData.getGradientCenterX());
    this.setGradientCenterY(attributeSetData.getGradientCenterY());
    this.setStartColor(attributeSetData.getStartColor());
    this.setCenterColor(attributeSetData.getCenterColor());
    this.setEndColor(attributeSetData.getEndColor());
    this.applyTo(targetView);
  }

  public final void applyTo(View view) {
    if (view != null) {
      // A null view does nothing. Drawables are built again on every call, so setter changes made
      // after an earlier call appear on the next one.
      ViewCompat.setBackground(view, this.stateful ? this.createStateListDrawable() : this.createDrawable(0));
    }

  }

  /** Same as applyTo (the name the shape library's callers use). */
  public final void into(View view) {
    this.applyTo(view);
  }

  /**
   * Each setter only stores its value and returns this for chaining. Nothing is applied until
   * applyTo runs.
   */
  public final ShapeDrawableBuilder setBottomLeftCornerRadius(float bottomLeftCornerRadius) {
    this.bottomLeftCornerRadius = bottomLeftCornerRadius;
    return this;
  }

  public final ShapeDrawableBuilder setBottomRightCornerRadius(float bottomRightCornerRadius) {
    this.bottomRightCornerRadius = bottomRightCornerRadius;
    return this;
  }

  /**
   * Any nonzero value here makes applyCornerRadii ignore all four per-corner radii.
   */
  public final ShapeDrawableBuilder setCornerRadius(float cornerRadius) {
    this.cornerRadius = cornerRadius;
    return this;
  }

  public final ShapeDrawableBuilder setTopLeftCornerRadius(float topLeftCornerRadius) {
    this.topLeftCornerRadius = topLeftCornerRadius;
    return this;
  }

  public final ShapeDrawableBuilder setTopRightCornerRadius(float topRightCornerRadius) {
    this.topRightCornerRadius = topRightCornerRadius;
    return this;
  }

  public final ShapeDrawableBuilder setGradientOrientation(GradientOrientation value) {
    this.gradientOrientation = value;
    return this;
  }

  public final ShapeDrawableBuilder setCenterColor(int centerColor) {
    this.centerColor = centerColor;
    return this;
  }

  public final ShapeDrawableBuilder setGradientCenterX(float gradientCenterX) {
    this.gradientCenterX = gradientCenterX;
    return this;
  }

  public final ShapeDrawableBuilder setGradientCenterY(float gradientCenterY) {
    this.gradientCenterY = gradientCenterY;
    return this;
  }

  public final ShapeDrawableBuilder setEndColor(int endColor) {
    this.endColor = endColor;
    return this;
  }

  public final ShapeDrawableBuilder setGradientRadius(int gradientRadius) {
    this.gradientRadius = gradientRadius;
    return this;
  }

  /**
   * Passing -1 here, together with endColor -1, turns gradient mode off and lets the solid color
   * apply.
   */
  public final ShapeDrawableBuilder setStartColor(int startColor) {
    this.startColor = startColor;
    return this;
  }

  public final ShapeDrawableBuilder setGradientType(GradientType gradientType) {
    this.gradientType = gradientType;
    return this;
  }

  public final ShapeDrawableBuilder setUseLevel(boolean useLevel) {
    this.useLevel = useLevel;
    return this;
  }

  public final ShapeDrawableBuilder setDisabledColor(int disabledColor) {
    this.disabledColor = disabledColor;
    return this;
  }

  public final ShapeDrawableBuilder setEnabledColor(int enabledColor) {
    this.enabledColor = enabledColor;
    return this;
  }

  public final ShapeDrawableBuilder setPressedColor(int pressedColor) {
    this.pressedColor = pressedColor;
    return this;
  }

  public final ShapeDrawableBuilder setHeight(int height) {
    this.height = height;
    return this;
  }

  public final ShapeDrawableBuilder setWidth(int width) {
    this.width = width;
    return this;
  }

  /**
   * Ignored whenever startColor or endColor is set, and overridden by the state colors when
   * stateful is true.
   */
  public final ShapeDrawableBuilder setSolidColor(int solidColor) {
    this.solidColor = solidColor;
    return this;
  }

  public final ShapeDrawableBuilder setStrokeColor(int strokeColor) {
    this.strokeColor = strokeColor;
    return this;
  }

  public final ShapeDrawableBuilder setDashGap(float dashGap) {
    this.dashGap = dashGap;
    return this;
  }

  public final ShapeDrawableBuilder setDashWidth(float dashWidth) {
    this.dashWidth = dashWidth;
    return this;
  }

  /**
   * A negative width disables the stroke entirely, including its color and dash settings.
   */
  public final ShapeDrawableBuilder setStrokeWidth(int strokeWidth) {
    this.strokeWidth = strokeWidth;
    return this;
  }

  public final ShapeDrawableBuilder setShapeType(ShapeType value) {
    this.shapeType = value;
    return this;
  }

  /**
   * When true, applyTo builds the three-state list drawable, and the enabled, pressed and disabled
   * colors replace the solid color or gradient in each state.
   */
  public final ShapeDrawableBuilder setStateful(boolean stateful) {
    this.stateful = stateful;
    return this;
  }
}
