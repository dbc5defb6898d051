/*
 * Gathers device-environment readings into a HashMap supplied by the caller: system properties, a
 * global setting, root indicators, SIM readiness, VPN presence, the hardware name, a
 * Gson-serialized nested map and battery values. collectDeviceInfo is the entry point; it calls
 * each reader in turn and stores each result under a decoded key, and putBatteryInfo adds its
 * entries last. Several readers return one of two decoded strings as a flag, while getHardware and
 * readGlobalSetting return raw values. The readers share no state beyond the singleton, and
 * exceptions from the system-service lookups propagate out of collectDeviceInfo.
 */
package com.garleria.quakewarning;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class ChannelHelper {
    /**
     * Stateless singleton; every method reads fresh system state on each call.
     */
    public static final ChannelHelper INSTANCE = new ChannelHelper();

    public final String checkEmulatorProperty() {
        String property = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String numericProperty = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or empty numeric property counts as 0, but a present non-numeric value throws
        // NumberFormatException out of this method and out of collectDeviceInfo.
        int number = !TextUtils.isEmpty(numericProperty) ? Integer.parseInt(numericProperty) : 0;
        // The first decoded value is chosen only when the first property is non-empty and the
        // number is non-zero; for example, "5" picks it and "0" picks the second.
        return !TextUtils.isEmpty(property) && number != 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final String getRootStatus() {
        // Short-circuit order means the file check runs first, and the shell and tag checks run
        // only when it finds nothing.
        return (hasSuFile() || canExecuteShell() || hasTestKeys()) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final String getHardware() {
        String hardware = Build.HARDWARE;
        return hardware;
    }

    public final HashMap<String, Object> putBatteryInfo(HashMap<String, Object> hashMap, Application application) {
        Integer status;
        Integer plugged;
        // Registering a null receiver registers nothing and only returns the current sticky Intent
        // matching the filter, or null when there is none.
        Intent intent = application.registerReceiver(null, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
        boolean charging = true;
        if (intent != null) {
            status = Integer.valueOf(intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1));
        } else {
            status = null;
        }
        // charging stays true only for status 2 or 5; a null intent gives a null status and so
        // false.
        if ((status == null || status.intValue() != 2) && (status == null || status.intValue() != 5)) {
            charging = false;
        }
        // Both extras default to -1, so a missing intent or extra fails the scale > 0 && level >=
        // 0 guard below.
        int scale = intent != null ? intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) : -1;
        int level = intent != null ? intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) : -1;
        if (charging) {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (scale > 0 && level >= 0) {
            // Integer percentage rounded down: level 45 of scale 50 gives 90. The guard above
            // rules out division by zero, and the cap handles a level above scale.
            int i = (level * 100) / scale;
            if (i > 100) {
                i = 100;
            }
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(i));
        }
        if (intent != null) {
            plugged = Integer.valueOf(intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1));
        } else {
            plugged = null;
        }
        // The default plug label stays for a null intent, -1, or any value other than 2, 1 or 4.
        String plugType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (plugged != null && plugged.intValue() == 2) {
            plugType = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (plugged != null && plugged.intValue() == 1) {
            plugType = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (plugged != null && plugged.intValue() == 4) {
            plugType = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), plugType);
        // The same map passed in is mutated and returned for chaining.
        return hashMap;
    }

    public final boolean canExecuteShell() {
        Process process = null;
        boolean hasOutput = false;
        try {
            process = Runtime.getRuntime().exec(new String[]{});
            // Only the first line of standard output is read, and any line, even an empty one,
            // counts as output.
            if (new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null) {
                hasOutput = true;
            }
        } catch (Throwable e) {
            // any failure counts as no output
        }
        // process stays null when exec threw, so destroy is skipped; otherwise the child is
        // destroyed whether or not output was seen.
        if (process == null) {
            return false;
        }
        process.destroy();
        return hasOutput;
    }

    public final boolean hasSuFile() {
        String[] paths = {};
        for (int i = 0; i < 9; i++) {
            if (new File(paths[i]).exists()) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasTestKeys() {
        String tags = Build.TAGS;
        // Case-sensitive substring match (ignoreCase false) against the build tags; null tags give
        // false.
        return tags != null && StringsKt.contains(tags, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public final String getSimStatus(Application application) {
        Object systemService = application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService == null) {
            // The cast below needs a non-null service, so a missing one raises this exception to
            // the caller.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 5 is TelephonyManager.SIM_STATE_READY, and every other state maps to the second value.
        return ((TelephonyManager) systemService).getSimState() == 5 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final String readGlobalSetting(Application application) {
        // A missing setting reads as 0, so the result is always a decimal integer string.
        return String.valueOf(Settings.Global.getInt(application.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
    }

    /**
     * Fills the map in a fixed order; a later put with an equal key replaces the earlier value,
     * and battery entries are written last.
     */
    public final HashMap<String, Object> collectDeviceInfo(HashMap<String, Object> hashMap, Application application) {
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), checkEmulatorProperty());
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), readGlobalSetting(application));
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRootStatus());
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSimStatus(application));
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getVpnStatus(application));
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getHardware());
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Map extra = new HashMap();
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The nested map is stored as a JSON string, not as a map object.
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(extra));
        putBatteryInfo(hashMap, application);
        return hashMap;
    }

    public final String getVpnStatus(Application application) {
        Object systemService = application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        Network[] allNetworks = connectivityManager.getAllNetworks();
        String status = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Scans every network; status switches once any network has transport 4
        // (NetworkCapabilities.TRANSPORT_VPN) and never switches back.
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities.hasTransport(4)) {
                status = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return status;
    }
}
