// Stand-in for a navigation-SDK internal that the first commit names in its own package: the SDK's toast
// helper (static show(Context, String)); used only by LbsNaviView. Not the app's com.dramero.base.util.ToastUtil.
package com.garleria.quakewarning;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
