package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.garleria.quakewarning.ShapeDrawableBuilder;

/**
 * Stand-in for ShapeFrameLayout of the shape-view library (com.allen.library.shape, not served here): a FrameLayout whose
 * background is drawn by the tree's ShapeDrawableBuilder, which getShapeBuilder() hands out for callers to set and apply.
 */
public class ShapeFrameLayout extends android.widget.FrameLayout {
    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder();

    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
