// Stand-in for a navigation-SDK internal that the first commit names in its own package: the SDK's
// privacy/region flags (1 privacy policy agreed, 2 user agreement agreed, 3 privacy shown and agreed in
// mainland China), kept in preferences; unset until the host sets them.
package com.garleria.quakewarning;

import android.content.Context;

public final class SettingFlags {
    private static final String PREFS = "amap_setting_flags";

    public static boolean isSet(Context context, int flag) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("flag_" + flag, false);
    }

    public static void set(Context context, int flag, boolean value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("flag_" + flag, value).apply();
    }
}
