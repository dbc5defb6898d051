package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.garleria.quakewarning.ShapeDrawableBuilder;

/**
 * Stand-in for ShapeRelativeLayout of the shape-view library (com.allen.library.shape, not served here): a RelativeLayout whose
 * background is drawn by the tree's ShapeDrawableBuilder, which getShapeBuilder() hands out for callers to set and apply.
 */
public class ShapeRelativeLayout extends android.widget.RelativeLayout {
    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder();

    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
