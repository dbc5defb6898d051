// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar
// has): the navigation UI helpers, doing what the call sites show: dp to px, distance and time texts,
// coordinate checks and geometry, storage paths. The activity hooks whose effect the call sites do not
// show (prepareActivity, refreshActivity, bindPreviewButton) do nothing.
package com.amap.api.col._3nsl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class NaviUiUtil {
    /** Set by a long press on the preview button. */
    public static boolean previewLongPressed;

    /** dp to px. */
    public static int dipToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Distance text: under 1000 m in metres ("850米"), otherwise in km with one decimal ("1.2公里"). */
    public static String formatDistance(int meters) {
        String[] parts = distanceParts(meters);
        return parts[0] + parts[1];
    }

    private static String[] distanceParts(int meters) {
        if (meters < 1000) return new String[] {String.valueOf(Math.max(0, meters)), "米"};
        int tenths = Math.round(meters / 100f);
        String km = tenths % 10 == 0 ? String.valueOf(tenths / 10) : String.format(Locale.US, "%d.%d", tenths / 10, tenths % 10);
        return new String[] {km, "公里"};
    }

    /** Distance text with the number in numberDp and the unit in unitDp. */
    public static SpannableStringBuilder distanceSpan(int meters, int numberDp, int unitDp) {
        String[] parts = distanceParts(meters);
        return sizedSpan(parts[0], numberDp, parts[1], unitDp);
    }

    /** Time text with its digits in numberDp and everything else in unitDp. */
    public static SpannableStringBuilder timeSpan(String text, int numberDp, int unitDp) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        for (int i = 0; i < text.length(); i++) {
            int size = Character.isDigit(text.charAt(i)) ? numberDp : unitDp;
            sb.setSpan(new AbsoluteSizeSpan(size, true), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /** text in textDp followed by unit in unitDp (a unit size of 0 leaves the unit unsized). */
    public static SpannableStringBuilder sizedSpan(String text, int textDp, String unit, int unitDp) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        sb.setSpan(new AbsoluteSizeSpan(textDp, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (unit != null && unit.length() > 0) {
            int start = sb.length();
            sb.append(unit);
            if (unitDp > 0) sb.setSpan(new AbsoluteSizeSpan(unitDp, true), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    /** Remaining time: "1小时5分钟", "25分钟"; under a minute counts as 1 minute. */
    public static String formatRemainTime(int seconds) {
        int minutes = Math.max(1, (seconds + 59) / 60);
        int hours = minutes / 60;
        minutes %= 60;
        if (hours == 0) return minutes + "分钟";
        return minutes == 0 ? hours + "小时" : hours + "小时" + minutes + "分钟";
    }

    /** Saved time of a better route, as formatRemainTime. */
    public static String formatSavedTime(int seconds) {
        return formatRemainTime(seconds);
    }

    private static Calendar arrival(int seconds) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.SECOND, seconds);
        return c;
    }

    /** Arrival day: "" today, "明天", "后天", otherwise "N天后". */
    public static String arrivalDayText(int seconds) {
        Calendar now = Calendar.getInstance();
        Calendar at = arrival(seconds);
        long days = (startOfDay(at) - startOfDay(now)) / 86400000L;
        if (days <= 0) return "";
        if (days == 1) return "明天";
        if (days == 2) return "后天";
        return days + "天后";
    }

    private static long startOfDay(Calendar c) {
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d.getTimeInMillis();
    }

    /** Morning/afternoon word of the arrival time for a 12-hour clock; null on a 24-hour clock. */
    public static String amPmText(boolean is24Hour, int seconds) {
        if (is24Hour) return null;
        return arrival(seconds).get(Calendar.AM_PM) == Calendar.AM ? "上午" : "下午";
    }

    /** Arrival clock time: "14:05到达" (24-hour) or "2:05到达". */
    public static String arrivalTimeText(int seconds, boolean is24Hour) {
        Calendar at = arrival(seconds);
        int hour = is24Hour ? at.get(Calendar.HOUR_OF_DAY) : (at.get(Calendar.HOUR) == 0 ? 12 : at.get(Calendar.HOUR));
        return String.format(Locale.US, is24Hour ? "%02d:%02d到达" : "%d:%02d到达", hour, at.get(Calendar.MINUTE));
    }

    public static void prepareActivity(Activity activity) {}

    public static void refreshActivity(Activity activity) {}

    public static void bindPreviewButton(Handler handler, View view, Object owner) {}

    /** The activity a context belongs to, or null. */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Status bar height in px (0 when the system does not say). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The navigation SDK's directory of the given name under the app's files, created if missing. */
    public static String getSdkDir(Context context, String name) {
        File dir = new File(new File(context.getFilesDir(), "amap"), name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** A usable coordinate: inside the lat/lon ranges and not the 0,0 placeholder. */
    public static boolean isValidCoordinate(NaviLatLng p) {
        return p != null && Math.abs(p.getLatitude()) <= 90 && Math.abs(p.getLongitude()) <= 180
                && !(p.getLatitude() == 0 && p.getLongitude() == 0);
    }

    /** Great-circle distance in metres. */
    public static float calculateDistance(NaviLatLng a, NaviLatLng b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }

    /** Initial bearing from a to b, degrees clockwise from north in [0, 360). */
    public static float P(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    /** The host's calculation type for the engine's one (the same numbers). */
    public static int toCalcRouteType(int engineType) {
        return engineType;
    }
}
