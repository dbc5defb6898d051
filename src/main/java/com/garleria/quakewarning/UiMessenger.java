package com.garleria.quakewarning;

import android.app.Application;

import com.dramero.base.util.ToastUtil;

/** Short messages to the user; the toast itself is ToastUtil's. */
public final class UiMessenger {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static void showToast(String text) {
        ToastUtil.INSTANCE.showShort(text);
    }
}
