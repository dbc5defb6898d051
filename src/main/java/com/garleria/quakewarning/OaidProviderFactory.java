/*
 * Picks an OaidProvider for the current device and caches it in a static field, so later calls
 * return the first result without checking again. It tests DeviceEnvironment vendor and device
 * conditions in a fixed order, then EMUI flags, an installed package and system properties. The
 * vendor provider it finds is kept only if isSupported is true. Otherwise it tries
 * MsaOaidProvider, then GmsOaidProvider, then NullOaidProvider, and logs which one it chose.
 */
package com.garleria.quakewarning;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import oaid.DeviceEnvironment;
import oaid.OaidProvider;

public final class OaidProviderFactory {
    /**
     * Set by resolveProvider; once non-null, every call returns it unchanged, whatever context is
     * passed.
     */
    public static OaidProvider provider;

    public static OaidProvider resolveProvider(Context context) {
        // Providers receive the application context instead of a component context; a null context
        // passes through unchanged.
        if (context != null && !(context instanceof Application)) {
            context = context.getApplicationContext();
        }

        // 表示上次获取的OAID provider不为空，直接返回
        if (provider != null) {
            return provider;
        }

        // Earlier checks win, so an emulator or virtual device never matches a vendor, and the
        // restricted-ROM or tablet check comes before Oppo, Lenovo and Asus.
        if (DeviceEnvironment.isEmulator() || DeviceEnvironment.isVirtualDevice()) {
            provider = new EmulatorOaidProvider(context);
        } else if (DeviceEnvironment.isXiaomi()) {
            provider = new MiOaidProvider(context);
        } else if (DeviceEnvironment.isVivo()) {
            provider = new VivoOaidProvider(context);
        } else if (DeviceEnvironment.isRestrictedRom()
                || !TextUtils.isEmpty(DeviceEnvironment.getProperty(""))
                || DeviceEnvironment.isTablet()) {
            provider = new UnknownOaidProvider(context);
        } else if (DeviceEnvironment.isOppo()) {
            provider = new OppoOaidProvider(context);
        } else if (DeviceEnvironment.isLenovo()) {
            provider = new OaidFetcher(context);
        } else if (DeviceEnvironment.isAsus()) {
            provider = new AsusOaidProvider(context);
        } else if (DeviceEnvironment.isHuawei()){
            // Huawei is the only branch in this chain that checks isSupported before keeping the
            // provider; if unsupported, provider stays null and the later checks run.
            OaidProvider huaweiOaidProvider = new DefaultOaidProvider(context);
            if (huaweiOaidProvider.isSupported()) {
                provider = huaweiOaidProvider;
            }
        }

        // GenericOaidProvider is chosen when isEmui is true or the EMUI version property is
        // non-empty. Otherwise EMUI phones and pads get EmuiOaidProvider, or EmuiFallbackProvider
        // when that one is unsupported.
        if (provider == null) {
            // EMUI
            if (!DeviceEnvironment.isEmui()
                    && TextUtils.isEmpty(DeviceEnvironment.getProperty("ro.build.version.emui"))) {
                 if (DeviceEnvironment.isEmuiPhone() || DeviceEnvironment.isEmuiPad()) {
                    OaidProvider emuiOaidProvider = new EmuiOaidProvider(context);
                    if (emuiOaidProvider.isSupported()) {
                        provider = emuiOaidProvider;
                    } else {
                        provider = new EmuiFallbackProvider(context);
                    }
                }
            } else {
                provider = new GenericOaidProvider(context);
            }
        }

        if (provider == null) {
            boolean isCoolpadDevice = false;
            try {
                // getPackageInfo throws when the package is missing, which leaves the flag false;
                // a null context also ends up here.
                context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
                isCoolpadDevice = true;
            } catch (Exception ignored) {
            }
            // 酷派设备
            if (isCoolpadDevice) {
                 provider = new CoolpadOaidProvider(context);
            }
        }

        if (provider == null && DeviceEnvironment.getProperty("ro.odm.manufacturer").equalsIgnoreCase("PRIZE")) {
            provider = new PrizeOaidProvider(context);
        }

        if (provider == null) {
            if (!TextUtils.isEmpty(DeviceEnvironment.getProperty("ro.build.freeme.label"))) {
                provider = new FreemeOaidProvider(context);
            } else if (!TextUtils.isEmpty(DeviceEnvironment.getProperty("ro.build.uiversion"))) {
                provider = new UiVersionOaidProvider(context);
            }
        }
        // 判断厂商OAID接口是否可用，可用则直接返回
        if (provider != null && (provider.isSupported())) {
            OaidLogger.log("Manufacturer interface has been found: " + provider.getClass().getName());
            return provider;
        }

        // Reached when no vendor provider was found or the one found is unsupported; the field is
        // overwritten below, so an unsupported vendor provider is discarded.
        OaidProvider result;
        String msg;
        // 厂商接口不可用时依次尝试MsaOaidProvider、GmsOaidProvider
        result = new MsaOaidProvider(context);
        if (result.isSupported()) {
            msg = "Mobile Security Alliance has been found: " + MsaOaidProvider.class.getName();
        } else {
            result = new GmsOaidProvider(context);
            if (result.isSupported()) {
                msg = "Google Play Service has been found: " + GmsOaidProvider.class.getName();
            } else {
                result = new NullOaidProvider();
                msg = "OAID/AAID was not supported: " + NullOaidProvider.class.getName();
            }
        }

        OaidLogger.log(msg);
        // The fallback is cached as well, so even NullOaidProvider is returned on every later
        // call.
        provider = result;
        return result;
    }
}
