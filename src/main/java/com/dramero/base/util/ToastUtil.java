/*
 * Shows toasts on the app returned by Utils and keeps only the most recent Toast in a shared
 * field. Each call cancels the previous toast first, so a new message replaces the one on screen
 * instead of queueing behind it.
 */
package com.dramero.base.util;

import android.text.TextUtils;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtil {
    private static Toast toast;
    public static final ToastUtil INSTANCE = new ToastUtil();

    private ToastUtil() {
    }

    public static void showLong(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (toast != null) {
            toast.cancel();
        }

        // An empty message still cancels the current toast but shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            toast = Toast.makeText(Utils.Companion.getApp(), msg, Toast.LENGTH_LONG);
            if (toast != null) {
                toast.show();
            }
        }
    }

    public static void showShort(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (toast != null) {
            toast.cancel();
        }

        if (!TextUtils.isEmpty(msg)) {
            toast = Toast.makeText(Utils.Companion.getApp(), msg, Toast.LENGTH_SHORT);
            if (toast != null) {
                toast.show();
            }
        }
    }

    public static void showLong(int resId) {
        if (toast != null) {
            toast.cancel();
        }

        // Unlike the String overloads, there is no emptiness check here; the resource id goes
        // straight to makeText.
        toast = Toast.makeText(Utils.Companion.getApp(), resId, Toast.LENGTH_LONG);
        if (toast != null) {
            toast.show();
        }
    }

    public static void showShort(int resId) {
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(Utils.Companion.getApp(), resId, Toast.LENGTH_SHORT);
        if (toast != null) {
            toast.show();
        }
    }
}
