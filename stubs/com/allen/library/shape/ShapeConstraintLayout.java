package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.garleria.quakewarning.ShapeDrawableBuilder;

/**
 * Stand-in for ShapeConstraintLayout of the shape-view library (com.allen.library.shape, not served here): a ConstraintLayout whose
 * background is drawn by the tree's ShapeDrawableBuilder, which getShapeBuilder() hands out for callers to set and apply.
 */
public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    private final ShapeDrawableBuilder shapeBuilder = new ShapeDrawableBuilder();

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeDrawableBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
