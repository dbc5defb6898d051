/*
 * Reads and writes navigation preferences in one private SharedPreferences file, and maps numeric
 * route and location error codes to Chinese user messages. All preference access goes through
 * getPrefs, which opens the file on first use and caches it in a static field, so later calls
 * reuse that instance whatever Context they pass. Each setter writes one key through putIntPref or
 * putBoolPref; setMuteMode also updates a static flag on AmapRouteActivity. The two error lookups
 * are pure and do not touch the preferences.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.navi.AmapRouteActivity;

public final class NaviSettings {

    /**
     * Filled lazily by getPrefs and never cleared, so it lives as long as the class is loaded.
     */
    private static SharedPreferences prefs;

    public static int getIntPref(Context context, String key, int defValue) {
        SharedPreferences prefs = getPrefs(context);
        // Returns defValue when the key is absent; a key stored with a non-int type makes
        // SharedPreferences throw ClassCastException.
        return prefs.getInt(key, defValue);
    }

    private static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            // The file name NAVI_STRATEGY and MODE_PRIVATE are fixed here, so every key in this
            // class lives in that one app-private file.
            prefs = context.getSharedPreferences("NAVI_STRATEGY", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void setDayNightMode(Context context, int dayNightMode) {
        putIntPref(context, "DAY_NIGHT_MODE", dayNightMode);
    }

    public static void setMuteMode(Context context, boolean muteMode) {
        // The static flag is set first so code reading AmapRouteActivity.isMuteMode sees the new
        // state at once; the persisted copy is stored under SCALE_MUTA_CHANGE, and any reader must
        // use that exact key.
        AmapRouteActivity.isMuteMode = muteMode;
        putBoolPref(context, "SCALE_MUTA_CHANGE", muteMode);
    }

    public static boolean getBoolPref(Context context, String key) {
        // An absent key reads as false.
        return getBoolPrefWithDefault(context, key, false);
    }

    public static boolean getBoolPrefWithDefault(Context context, String key, boolean defValue) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getBoolean(key, defValue);
    }

    public static void setScaleBroadcastChange(Context context, int mode) {
        putIntPref(context, "SCALE_BROADCAST_CHANGE", mode);
    }

    private static void putIntPref(Context context, String key, int value) {
        SharedPreferences prefs = getPrefs(context);
        // apply writes to disk asynchronously, but the new value is visible to getIntPref in
        // memory straight away.
        prefs.edit().putInt(key, value).apply();
    }

    private static void putBoolPref(Context context, String key, boolean value) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void setNaviStrategyTab1(Context context, boolean enabled) {
        putBoolPref(context, "NAVI_STRATEGY_TAB1", enabled);
    }

    public static void setCarDirectionMode(Context context, int mode) {
        putIntPref(context, "CAR_DIRECTION_MODE", mode);
    }

    public static void setNaviStrategyTab2(Context context, boolean enabled) {
        putBoolPref(context, "NAVI_STRATEGY_TAB2", enabled);
    }

    public static void setMusicVolumeMode(Context context, int mode) {
        putIntPref(context, "MUSIC_VOLUME_MODE", mode);
    }

    public static void setNaviStrategyTab3(Context context, boolean enabled) {
        putBoolPref(context, "NAVI_STRATEGY_TAB3", enabled);
    }

    public static void setNaviStrategyTab4(Context context, boolean enabled) {
        putBoolPref(context, "NAVI_STRATEGY_TAB4", enabled);
    }

    public static void setNaviStrategyTab1Moto(Context context, boolean enabled) {
        putBoolPref(context, "NAVI_STRATEGY_TAB1_MOTO", enabled);
    }

    public static void setNaviStrategyTab2Moto(Context context, boolean enabled) {
        putBoolPref(context, "NAVI_STRATEGY_TAB2_MOTO", enabled);
    }

    public static void setNaviStrategyTab3Moto(Context context, boolean enabled) {
        putBoolPref(context, "NAVI_STRATEGY_TAB3_MOTO", enabled);
    }

    public static void setNaviStrategyTab4Moto(Context context, boolean enabled) {
        putBoolPref(context, "NAVI_STRATEGY_TAB4_MOTO", enabled);
    }

    public static void setScaleAutoChange(Context context, boolean enabled) {
        putBoolPref(context, "SCALE_AUTO_CHANGE", enabled);
    }

    public static void setListenToVoiceDuringCall(Context context, boolean enabled) {
        putBoolPref(context, "LISTEN_TO_VOICE_DURING_CALL", enabled);
    }

    public static void setMusicShowEagleMapMode(Context context, boolean enabled) {
        putBoolPref(context, "MUSIC_SHOW_EAGLE_MAP_MODE", enabled);
    }

    /**
     * Codes without text, here 4, 13 and any unlisted code, give an empty string, so callers
     * should treat "" as no message; for example getRouteErrorText(11) returns the text saying
     * there is no road near the end point.
     */
    public static String getRouteErrorText(int errorCode) {
        String errorStr = "";
        switch (errorCode) {
            case 2:
                errorStr = "网络不畅，请稍后重试";
                break;
            case 3:
                errorStr = "起点不在支持范围内";
                break;
            case 4:
                // No assignment here, so the initial empty string is returned.
                break;
            case 6:
                errorStr = "终点不在支持范围内";
                break;
            case 10:
                errorStr = "起点附近无道路，请重新设置";
                break;
            case 11:
                errorStr = "终点附近无道路，请重新设置";
                break;
            case 12:
                errorStr = "途经点附近无道路，请重新设置";
                break;
            case 13:
                errorStr = "";
                break;
            case 20:
                errorStr = "路线距离太长，超出最大范围";
                break;
            case 28:
                errorStr = "参数错误，缺失有效的导航路径，无法开始导航";
                break;
            default:
                errorStr = "";
                break;
        }
        return errorStr;
    }

    /**
     * Only codes 2, 9 and 13 produce text; the other listed cases break without assigning and,
     * like the default, return the empty string.
     */
    public final static String getLocateErrorText(int errCode) {
        String errInfo = "";
        switch (errCode) {
            case 2:
                errInfo = "定位失败,仅扫描到单个wifi";
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 9:
                errInfo = "定位失败,初始化时出现异常";
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                errInfo = "定位失败,未获得WIFI列表和基站信息，且GPS当前不可用";
                break;
            case 15:
                break;
            default:
                errInfo = "";
                break;
        }
        return errInfo;
    }

}
