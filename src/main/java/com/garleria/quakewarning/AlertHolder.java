/*
 * Holds the application passed to initialize and answers static lookups from it. Configuration
 * strings come from StringDecoder.decode, and the device and app facts come from the platform. The
 * ad-slot defaults are fixed numbers. The device lookups read the application field, so initialize
 * should run first; getCarrier checks for null itself, while getAppVersion relies on its catch.
 */
package com.garleria.quakewarning;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;


/**
 * The app's configuration: links, ids and keys (hidden with the other strings) and the ad-slot defaults that
 * AppSettings falls back to, plus the device and app facts the reports carry. initialize(app) keeps the
 * application for the device lookups.
 */
public final class AlertHolder {
    /**
     * Public and mutable: null until initialize runs, and read by getAppVersion and getCarrier on
     * every call.
     */
    public static Application application;

    /**
     * Stores the reference as given; a later call replaces it for all later lookups.
     */
    public static void initialize(Application app) {
        application = app;
    }

    /**
     * Each of these getters calls StringDecoder.decode again on every call, so callers get no
     * cached value.
     */
    public static String getWXId() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getAppClient() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getProjectId() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getAliKey() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getMemberLink() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getPrivacyLink() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getServiceLink() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getPersonalInfoLink() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getSdkLink() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    /**
     * Decoded once, when the class is initialized, unlike the getters around it; getFilingNumber
     * always returns this same value.
     */
    public static final String filingNumber = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String getFilingNumber() { return filingNumber; }
    public static String getFilingLink() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getAppKey() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getKey() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getSecret() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getAppId() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getRegion() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String getRestartFlag() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static String getChannel() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    /**
     * getVersion is getAppVersion, so the two always agree.
     */
    public static String getVersion() { return getAppVersion(); }

    /** The installed package's version name ("" before initialize or when the lookup fails). */
    public static String getAppVersion() {
        try {
            // Flag 0 asks for no extra package details; an unknown package throws
            // NameNotFoundException and a null application throws NullPointerException, and both
            // fall into the catch below.
            String name = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * Answered by UserSessionManager rather than by this class.
     */
    public static String getDeviceId() { return UserSessionManager.INSTANCE.getDeviceId(); }
    /**
     * Build.MODEL is the device's model name and Build.VERSION.RELEASE the user-visible OS
     * release, for example "13".
     */
    public static String getDeviceName() { return Build.MODEL; }
    public static String getOsVersion() { return Build.VERSION.RELEASE; }
    /**
     * Wall-clock milliseconds since the epoch, so the value can jump when the user changes the
     * clock.
     */
    public static long getTimestamp() { return System.currentTimeMillis(); }

    public static String getCarrier() {
        // Without an application no service lookup is made; getSystemService can also return null,
        // and both cases give "".
        TelephonyManager tm = application == null ? null
                : (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
        // The operator name can itself be empty, for example when the device is not registered on
        // a network.
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    // Ad-slot defaults: the text ones are hidden strings; the numbers were build constants and are 0 (unset) here.
    public static long defaultTimeoutMillis() { return 0L; }
    /**
     * The text slots are numbered 1 to 6 and 11 to 15, each decoded per call; callers must use
     * these exact numbers.
     */
    public static String defaultTextSlot1() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String defaultTextSlot2() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String defaultTextSlot3() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String defaultTextSlot4() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String defaultTextSlot5() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String defaultTextSlot6() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String defaultTextSlot11() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String defaultTextSlot12() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String defaultTextSlot13() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String defaultTextSlot14() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static String defaultTextSlot15() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    /**
     * Every int slot default returns 0; the int slots are numbered 1 to 4 and 7 to 12.
     */
    public static int defaultIntSlot1() { return 0; }
    public static int defaultIntSlot2() { return 0; }
    public static int defaultIntSlot3() { return 0; }
    public static int defaultIntSlot4() { return 0; }
    public static int defaultIntSlot7() { return 0; }
    public static int defaultIntSlot8() { return 0; }
    public static int defaultIntSlot9() { return 0; }
    public static int defaultIntSlot10() { return 0; }
    public static int defaultIntSlot11() { return 0; }
    public static int defaultIntSlot12() { return 0; }
    /**
     * Both minimums are also 0 as shown.
     */
    public static int minValue1() { return 0; }
    public static int minValue2() { return 0; }
}
