/*
 * Stand-in for the Sigmob common utils (com.czhj.sdk.common.utils.Dips): dp to pixels.
 */
package com.czhj.sdk.common.utils;

import android.content.Context;
import android.util.TypedValue;

public class Dips {
    public static int dipsToIntPixels(float dips, Context context) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
