/*
 * Reads per-pointer velocities from a VelocityTracker, choosing an implementation once in the
 * static initializer from the running SDK level.
 */
package com.garleria.quakewarning;

import android.os.Build;
import android.view.VelocityTracker;

public final class VelocityCompat {
    static VelocityImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            impl = new HoneycombImpl();
        } else {
            impl = new BaseImpl();
        }
    }

    static interface VelocityImpl {
        float xVelocity(VelocityTracker velocityTracker, int pointerId);

        float yVelocity(VelocityTracker velocityTracker, int pointerId);
    }

    /**
     * Pre-Honeycomb fallback: pointerId is ignored, and the tracker's single-pointer velocity is
     * returned.
     */
    static final class BaseImpl implements VelocityImpl {
        @Override
        public float xVelocity(VelocityTracker tracker, int pointerId) {
            return tracker.getXVelocity();
        }

        @Override
        public float yVelocity(VelocityTracker tracker, int pointerId) {
            return tracker.getYVelocity();
        }
    }

    /**
     * Uses the pointer-id overloads, so each finger's velocity is read separately.
     */
    static final class HoneycombImpl implements VelocityImpl {
        @Override
        public float xVelocity(VelocityTracker tracker, int pointerId) {
            return tracker.getXVelocity(pointerId);
        }

        @Override
        public float yVelocity(VelocityTracker tracker, int pointerId) {
            return tracker.getYVelocity(pointerId);
        }
    }

    /**
     * As with VelocityTracker itself, computeCurrentVelocity must have been called first, and the
     * value is in the units chosen there.
     */
    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return impl.xVelocity(tracker, pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return impl.yVelocity(tracker, pointerId);
    }
}
