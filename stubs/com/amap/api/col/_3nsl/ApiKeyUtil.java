// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar
// has): the map key from the manifest's com.amap.api.v2.apikey meta-data ("" when absent).
package com.amap.api.col._3nsl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ApiKeyUtil {
    public static String getApiKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String key = info.metaData == null ? null : info.metaData.getString("com.amap.api.v2.apikey");
            return key == null ? "" : key;
        } catch (Exception e) {
            return "";
        }
    }
}
