/*
 * Shared one-argument function that ignores its ShapeFrameLayout and returns Unit; ShapeViewConfig
 * uses it as its default onShow callback.
 */
package com.garleria.quakewarning;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.allen.library.shape.ShapeFrameLayout;

import kotlin.jvm.functions.Function1;

final class NoOpShapeAction extends Lambda<Unit> implements Function1<ShapeFrameLayout, Unit> {

    public static final NoOpShapeAction INSTANCE = new NoOpShapeAction();

    @Override
    public Unit invoke(ShapeFrameLayout it) {
        noOp(it);
        return Unit.INSTANCE;
    }

    NoOpShapeAction() {
        super(1);
    }

    public final void noOp(ShapeFrameLayout it) {
        // A null layout still fails here, even though the method does nothing else.
        Intrinsics.checkNotNullParameter(it, "");
        // no-op
    }
}
