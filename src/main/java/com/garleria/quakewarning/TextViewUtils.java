package com.garleria.quakewarning;

import android.graphics.Paint;
import android.widget.TextView;

/** Draws a line through a text (the crossed-out former price). */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    public static void strikeThrough(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
