package com.garleria.quakewarning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The alert that opened the app (id, type and source, read from the launch intent's extras, whose names are
 * hidden), how many launches the reports recorded, and opening another app by its package name.
 */
public final class AlertLauncher {
    public static final AlertLauncher INSTANCE = new AlertLauncher();

    private String alertId;
    private String alertType;
    private String alertSource;
    private int launchCount;

    public String getAlertId() {
        return alertId;
    }

    public String getAlertType() {
        return alertType;
    }

    public String getAlertSource() {
        return alertSource;
    }

    public int getLaunchCount() {
        return launchCount;
    }

    public void recordLaunch(int magnitude, String keyType) {
        launchCount++;
    }

    public void readAlertExtras(Intent intent) {
        alertId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        alertType = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        alertSource = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** Opens the app with package name; a new task when asked, or when the context is no activity. */
    public void showAlert(Context context, String name, boolean newTask) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(name);
        if (intent == null) {
            return;
        }
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
