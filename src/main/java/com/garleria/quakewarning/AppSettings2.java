/*
 * Keeps one process-wide copy of app, device, user and server values in static volatile fields,
 * written through setters and read through getters without any instance. Each single read or write
 * is seen at once by other threads, but setting several values in a row is not grouped, so another
 * thread may see some updated and some not. Every string starts as the empty string, and every
 * setter whose field has a getter here drops null, so each String getter returns a non-null value.
 */
package com.garleria.quakewarning;

public final class AppSettings2 {
    /**
     * Starts at -1 and the only write in this class is setState, which sets 4, so it holds one of
     * exactly two values.
     */
    private static volatile byte state;
    private static volatile String token;
    private static volatile String deviceId;
    private static volatile String userId;
    private static volatile String appVersion;
    private static volatile String channelId;
    private static volatile String deviceModel;
    private static volatile String serverUrl;
    private static volatile String nickname;
    private static volatile String city;
    private static volatile String region;
    private static volatile String language;
    private static volatile String sessionId;
    private static volatile String countryCode;
    private static volatile String apiKey;
    private static volatile String pushToken;
    private static volatile String email;
    private static volatile String address;
    /**
     * Java's default 0 until setStatus runs; any int is stored unchanged.
     */
    private static volatile int status;
    private static volatile long lastUpdateTime;
    private static final Object lock = new Object();

    static {
        // Seeds every string with "" so getters return non-null before any setter runs; state gets
        // its starting -1 here while status and lastUpdateTime keep Java's default 0.
        AppSettings2.state = (byte)(-1);
        AppSettings2.token = "";
        AppSettings2.deviceId = "";
        AppSettings2.userId = "";
        AppSettings2.appVersion = "";
        AppSettings2.channelId = "";
        AppSettings2.deviceModel = "";
        AppSettings2.serverUrl = "";
        AppSettings2.nickname = "";
        AppSettings2.city = "";
        AppSettings2.region = "";
        AppSettings2.language = "";
        AppSettings2.sessionId = "";
        AppSettings2.countryCode = "";
        AppSettings2.apiKey = "";
        AppSettings2.pushToken = "";
        AppSettings2.email = "";
        AppSettings2.address = "";
    }

    /**
     * Returns -1 until setState has been called, and 4 afterwards.
     */
    public static byte getState() {
        return AppSettings2.state;
    }

    public static int getStatus() {
        return AppSettings2.status;
    }

    /**
     * A null argument keeps the earlier value, so a caller cannot clear a field with null; passing
     * "" clears it. The same rule holds for every null-checked setter below.
     */
    public static void setAddress(final String address) {
        if (address != null) {
            AppSettings2.address = address;
        }
    }

    public static void setAppVersion(final String appVersion) {
        if (appVersion != null) {
            AppSettings2.appVersion = appVersion;
        }
    }

    public static void setCity(final String city) {
        if (city != null) {
            AppSettings2.city = city;
        }
    }

    /**
     * Takes no argument: the only change this class offers is to the fixed value 4, and calling it
     * again changes nothing.
     */
    public static void setState() {
        AppSettings2.state = 4;
    }

    public static void setStatus(final int status) {
        AppSettings2.status = status;
    }

    public static void setApiKey(final String apiKey) {
        if (apiKey != null) {
            AppSettings2.apiKey = apiKey;
        }
    }

    /**
     * Unlike most setters here, stores null as given; channelId has no getter in this class.
     */
    public static void setChannelId(final String channelId) {
        AppSettings2.channelId = channelId;
    }

    public static void setCountryCode(final String countryCode) {
        if (countryCode != null) {
            AppSettings2.countryCode = countryCode;
        }
    }

    public static void setDeviceId(final String deviceId) {
        if (deviceId != null) {
            AppSettings2.deviceId = deviceId;
        }
    }

    /**
     * Stores the value without a null check, so deviceModel can become null.
     */
    public static void setDeviceModel(final String deviceModel) {
        AppSettings2.deviceModel = deviceModel;
    }

    public static void setEmail(final String email) {
        if (email != null) {
            AppSettings2.email = email;
        }
    }

    public static void setLanguage(final String language) {
        if (language != null) {
            AppSettings2.language = language;
        }
    }

    /**
     * Stores any long, including zero or negative, without checks.
     */
    public static void setLastUpdateTime(final long lastUpdateTime) {
        AppSettings2.lastUpdateTime = lastUpdateTime;
    }

    public static void setNickname(final String nickname) {
        if (nickname != null) {
            AppSettings2.nickname = nickname;
        }
    }

    public static void setPushToken(final String pushToken) {
        if (pushToken != null) {
            AppSettings2.pushToken = pushToken;
        }
    }

    public static void setRegion(final String region) {
        if (region != null) {
            AppSettings2.region = region;
        }
    }

    public static void setServerUrl(final String serverUrl) {
        if (serverUrl != null) {
            AppSettings2.serverUrl = serverUrl;
        }
    }

    public static void setSessionId(final String sessionId) {
        if (sessionId != null) {
            AppSettings2.sessionId = sessionId;
        }
    }

    public static void setToken(final String token) {
        if (token != null) {
            AppSettings2.token = token;
        }
    }

    public static void setUserId(final String userId) {
        if (userId != null) {
            AppSettings2.userId = userId;
        }
    }

    /**
     * Each getter returns the current field directly; strings are immutable, so a caller cannot
     * alter the stored setting through the returned reference.
     */
    public static String getAddress() {
        return AppSettings2.address;
    }

    public static String getAppVersion() {
        return AppSettings2.appVersion;
    }

    public static String getCity() {
        return AppSettings2.city;
    }

    public static String getApiKey() {
        return AppSettings2.apiKey;
    }

    public static String getCountryCode() {
        return AppSettings2.countryCode;
    }

    public static String getDeviceId() {
        return AppSettings2.deviceId;
    }

    public static String getLanguage() {
        return AppSettings2.language;
    }

    public static String getNickname() {
        return AppSettings2.nickname;
    }

    public static String getServerUrl() {
        return AppSettings2.serverUrl;
    }

    public static String getToken() {
        return AppSettings2.token;
    }

    public static String getUserId() {
        return AppSettings2.userId;
    }
}
