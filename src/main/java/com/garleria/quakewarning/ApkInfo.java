/*
 * Lazily reads a version and a channel string out of the installed package file and caches them in
 * static fields. Either getter calls loadInfo while its field is null. Failures are printed and
 * leave the fields null.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;

/**
 * Android 渠道工具类
 */
public class ApkInfo {

    private static String channel;
    private static String version;

    public static String getChannel(Context context) {
        if (channel == null) {
            loadInfo(context);
        }
        return channel;
    }
    public static String getVersion(Context context) {
        if (version == null) {
            loadInfo(context);
        }
        return version;
    }

    public static void loadInfo(Context context){
        // Runs again on every call while either value is still null, so a failed read is retried
        // later.
        if(channel == null || version == null){
            try {
                String dir = getSourceDir(context);
                File source = new File(dir);
                version = ApkValueReader.read(source, -2012129808);
                channel = ApkValueReader.read(source, -2012129793);
                // An empty channel counts as missing, so the fallback reader is tried for both
                // cases.
                if (channel == null || channel.isEmpty()){
                    channel = ApkFallbackReader.read(source);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the app info is absent or the lookup throws; new File(null) then throws,
     * and loadInfo's catch absorbs it.
     */
    private static String getSourceDir(Context context) {
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo == null) {
                return null;
            }
            return appInfo.sourceDir;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }
}
