package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.garleria.quakewarning.ShapeDrawableBuilder;

/**
 * Stand-in for ShapeButton of the shape-view library (com.allen.library.shape, not served here): a AppCompatButton whose
 * background is drawn by the tree's ShapeDrawableBuilder, which getShapeBuilder() hands out for callers to set and apply.
 */
public class ShapeButton extends androidx.appcompat.widget.AppCompatButton {
    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder();

    public ShapeButton(Context context) {
        super(context);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
