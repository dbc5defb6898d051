package com.garleria.quakewarning;

import android.content.res.Resources;

/** dp to pixels with the system display density. */
public final class DpUtils {
    private DpUtils() {
    }

    public static int dpInt(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
