// Stand-in joining AndroidX's AppOpsManagerCompat (androidx.core) to the names the first commit's PermissionChecker
// calls.
package com.garleria.quakewarning;

import android.content.Context;
import androidx.core.app.AppOpsManagerCompat;

final class PermissionUtils {
    private PermissionUtils() {
    }

    static String permissionToOp(String permission) {
        return AppOpsManagerCompat.permissionToOp(permission);
    }

    static int noteProxyOp(Context context, String op, String packageName) {
        return AppOpsManagerCompat.noteProxyOp(context, op, packageName);
    }
}
