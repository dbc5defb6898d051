package com.garleria.quakewarning;

import android.view.View;
import kotlin.jvm.functions.Function0;

/** A click listener that ignores a second tap within the interval (500 ms unless given). */
public final class ClickUtils {
    public static final long DEFAULT_INTERVAL = 500L;

    private ClickUtils() {
    }

    public static void setSafeClick(View view, long intervalMillis, Function0<?> action) {
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = android.os.SystemClock.elapsedRealtime();
            if (now - last[0] >= intervalMillis) {
                last[0] = now;
                action.invoke();
            }
        });
    }

    /** The form with the interval left out (bit 0 of mask set). */
    public static void setSafeClick$default(View view, Long intervalMillis, Function0<?> action, int mask, Object marker) {
        setSafeClick(view, (mask & 1) != 0 || intervalMillis == null ? DEFAULT_INTERVAL : intervalMillis, action);
    }
}
