/*
 * Checks a permission in two stages, first the runtime grant and then the matching app-op noted by
 * proxy, and reports 0 if granted, -1 if denied and -2 if the app-op refuses.
 */
package com.garleria.quakewarning;

import androidx.core.app.AppOpsManagerCompat;
import android.content.Context;

final class PermissionChecker {
    public static int checkPermission(Context context, String permission) {
        // Checks the calling process itself by passing its own pid, uid and package name.
        return checkPermissionForPackage(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
    }

    public static int checkPermissionForPackage(Context context, String permission, int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        // A permission with no app-op is settled by the runtime check alone.
        if (op == null) {
            return 0;
        }
        if (packageName == null) {
            // With no package given, the first package that shares the uid is used; a uid with no
            // packages counts as denied.
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // Only mode 0 (allowed) counts as granted; ignored, errored or any other mode gives -2.
        return AppOpsManagerCompat.noteProxyOp(context, op, packageName) == 0 ? 0 : -2;
    }
}
