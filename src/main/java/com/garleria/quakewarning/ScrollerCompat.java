/*
 * Wraps an android.widget.Scroller behind a delegate interface. The private constructor creates a
 * ScrollerCompatImpl and asks it to build the Scroller, and each public method forwards to the
 * delegate together with that stored object, which the implementation casts back to Scroller.
 * Callers use create, then startScroll2, then call computeScrollOffset2 repeatedly and read
 * getCurrX2 and getCurrY2 while it returns true; abortAnimation2 ends a scroll early.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class ScrollerCompat {

    private ScrollerCompat(Context context, Interpolator interpolator) {
        // The byte argument only selects the other overload; its value is never read.
        this(context, interpolator, (byte) 0);
    }

    public static ScrollerCompat create(Context context, Interpolator interpolator) {
        return new ScrollerCompat(context, interpolator);
    }

    /**
     * Typed as Object so the delegate interface does not depend on Scroller; it must be an object
     * built by the same delegate.
     */
    Object scroller;

    ScrollerDelegate delegate;

    private ScrollerCompat(Context context, Interpolator interpolator, byte b) {
        // The delegate is assigned first because the scroller is created through it.
        delegate = new ScrollerCompatImpl();
        scroller = delegate.createScroller(context, interpolator);
    }

    /**
     * Arguments are start X, start Y, X offset, Y offset and duration in milliseconds, as in
     * Scroller.startScroll; for example startScroll2(0, 0, 100, 0, 250) moves X from 0 to 100 over
     * 250 ms, and getFinalX2 returns 100 right away.
     */
    public final void startScroll2(int i, int i2, int i3, int i4, int i5) {
        delegate.startScroll3(scroller, i, i2, i3, i4, i5);
    }

    public final boolean isFinished2() {
        return delegate.isFinished3(scroller);
    }

    public final int getCurrX2() {
        return delegate.getCurrX3(scroller);
    }

    public final int getCurrY2() {
        return delegate.getCurrY2(scroller);
    }

    public final int getFinalX2() {
        return delegate.getFinalX3(scroller);
    }

    public final int getFinalY2() {
        return delegate.getFinalY3(scroller);
    }

    /**
     * Advances the current position to the elapsed time and returns true while the scroll is still
     * running, and false once it has finished.
     */
    public final boolean computeScrollOffset2() {
        return delegate.computeScrollOffset3(scroller);
    }

    /**
     * Scroller.abortAnimation jumps the current position to the final position and marks the
     * scroll finished.
     */
    public final void abortAnimation2() {
        delegate.abortAnimation3(scroller);
    }

    interface ScrollerDelegate {
        Object createScroller(Context context, Interpolator interpolator);

        void startScroll3(Object obj, int i, int i2, int i3, int i4, int i5);

        boolean isFinished3(Object obj);

        int getCurrX3(Object obj);

        int getCurrY2(Object obj);

        int getFinalX3(Object obj);

        int getFinalY3(Object obj);

        boolean computeScrollOffset3(Object obj);

        void abortAnimation3(Object obj);
    }

    static final class ScrollerCompatImpl implements ScrollerDelegate {
        ScrollerCompatImpl() {
        }

        @Override
        public final int getCurrX3(Object obj) {
            // Each method here casts its argument to Scroller, so passing any other object throws
            // ClassCastException.
            return ((Scroller) obj).getCurrX();
        }

        @Override
        public final void startScroll3(Object obj, int i, int i2, int i3, int i4, int i5) {
            ((Scroller) obj).startScroll(i, i2, i3, i4, i5);
        }

        @Override
        public final boolean isFinished3(Object obj) {
            return ((Scroller) obj).isFinished();
        }

        @Override
        public final int getCurrY2(Object obj) {
            return ((Scroller) obj).getCurrY();
        }

        @Override
        public final int getFinalX3(Object obj) {
            return ((Scroller) obj).getFinalX();
        }

        @Override
        public final int getFinalY3(Object obj) {
            return ((Scroller) obj).getFinalY();
        }

        @Override
        public final boolean computeScrollOffset3(Object obj) {
            return ((Scroller) obj).computeScrollOffset();
        }

        @Override
        public final void abortAnimation3(Object obj) {
            ((Scroller) obj).abortAnimation();
        }

        @Override
        public final Object createScroller(Context context, Interpolator interpolator) {
            // A null interpolator falls back to the Scroller constructor that uses its default
            // interpolator.
            if (interpolator != null) {
                return new Scroller(context, interpolator);
            }
            return new Scroller(context);
        }
    }
}
