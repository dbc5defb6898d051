/*
 * Computes a compass heading from accelerometer and magnetometer readings, and caches two
 * setting-flag checks in static Booleans.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.hardware.SensorManager;

/**
 * 封装与感应器方向、状态判定相关的通用辅助方法。
 */
public final class OrientationUtils {

    public static float getAzimuth(float[] accelerometerValues, float[] magneticFieldValues) {
        float[] values = new float[3];
        float[] rotation = new float[9];
        SensorManager.getRotationMatrix(rotation, null, accelerometerValues, magneticFieldValues);
        SensorManager.getOrientation(rotation, values);
        // getOrientation yields an azimuth in radians within [-π, π]. After conversion, negatives
        // are shifted by 360 so the result lies in [0, 360); for example, -90 becomes 270.
        float finalValue = (float) Math.toDegrees(values[0]);
        return finalValue < 0 ? finalValue + 360 : finalValue;
    }

    private static Boolean isOverseas;
    private static Boolean hasLaw;

    public static boolean isOverseas(Context context) {
        if (isOverseas != null) {
            return isOverseas;
        }
        isOverseas = !SettingFlags.isSet(context.getApplicationContext(), 3);
        return isOverseas;
    }

    /**
     * Only a true result is cached; a false one is recomputed on every call, so later flag changes
     * can still turn it true. When overseas, flags 2 and 1 must both be set; otherwise flag 3
     * alone decides.
     */
    public static boolean isPrivacyAccepted(Context context) {
        if (Boolean.TRUE.equals(hasLaw)) {
            return hasLaw;
        }
        if (isOverseas(context)) {
            boolean agreement = SettingFlags.isSet(context.getApplicationContext(), 2);
            boolean policy = SettingFlags.isSet(context.getApplicationContext(), 1);
            hasLaw = agreement && policy;
        } else {
            hasLaw = SettingFlags.isSet(context.getApplicationContext(), 3);
        }
        return hasLaw;
    }
}
