package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.garleria.quakewarning.ShapeDrawableBuilder;

/**
 * Stand-in for ShapeLinearLayout of the shape-view library (com.allen.library.shape, not served here): a LinearLayout whose
 * background is drawn by the tree's ShapeDrawableBuilder, which getShapeBuilder() hands out for callers to set and apply.
 */
public class ShapeLinearLayout extends android.widget.LinearLayout {
    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder();

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
