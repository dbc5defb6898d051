package com.garleria.quakewarning;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Small view helpers the screens call: show/hide (under several names), dim, a left icon, detach. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Shows the view at full opacity (undoes dimView). */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    /** Leaves the view in place but faded. */
    public static void dimView(View view) {
        view.setAlpha(0.3f);
    }

    /** Puts the drawable on the left of the text. */
    public static void setDrawable(TextView view, int drawableRes) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    /** Takes the view out of its parent, if it has one. */
    public static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
