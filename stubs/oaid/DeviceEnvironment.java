// Stand-in for the OAID library's device/ROM checks (package `oaid`, not a published artifact): reads
// android.os.Build and system properties, the members OaidProviderFactory calls.
package oaid;

import android.content.res.Resources;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Locale;

public final class DeviceEnvironment {
    private DeviceEnvironment() {
    }

    /** A system property, "" when unset or unreadable. */
    public static String getProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            Object value = get.invoke(null, key, "");
            return value == null ? "" : (String) value;
        } catch (Throwable t) {
            return "";
        }
    }

    private static boolean manufacturer(String... names) {
        String m = (Build.MANUFACTURER + " " + Build.BRAND).toUpperCase(Locale.ROOT);
        for (String n : names) {
            if (m.contains(n)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE);
    }

    public static boolean isVirtualDevice() {
        return !getProperty("ro.kernel.qemu").isEmpty() || Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("vbox");
    }

    public static boolean isXiaomi() {
        return manufacturer("XIAOMI", "REDMI") || !getProperty("ro.miui.ui.version.name").isEmpty();
    }

    public static boolean isVivo() {
        return manufacturer("VIVO") || !getProperty("ro.vivo.os.version").isEmpty();
    }

    /** A ROM that keeps the manufacturer service out of reach (Blackshark, Meizu's Flyme here). */
    public static boolean isRestrictedRom() {
        return manufacturer("BLACKSHARK", "MEIZU") || Build.DISPLAY.toUpperCase(Locale.ROOT).contains("FLYME");
    }

    public static boolean isTablet() {
        return (Resources.getSystem().getConfiguration().screenLayout & 0xF) >= 3;
    }

    public static boolean isOppo() {
        return manufacturer("OPPO", "REALME", "ONEPLUS") || !getProperty("ro.build.version.opporom").isEmpty();
    }

    public static boolean isLenovo() {
        return manufacturer("LENOVO", "ZUK", "MOTOROLA");
    }

    public static boolean isAsus() {
        return manufacturer("ASUS");
    }

    public static boolean isHuawei() {
        return manufacturer("HUAWEI");
    }

    public static boolean isEmui() {
        return !getProperty("ro.build.version.emui").isEmpty();
    }

    public static boolean isEmuiPhone() {
        return manufacturer("HONOR");
    }

    public static boolean isEmuiPad() {
        return isEmuiPhone() && isTablet();
    }
}
