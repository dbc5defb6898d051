package com.garleria.quakewarning;

/** Whether the app has an activity in front (ActivityTracker's current activity). */
public final class AppStatus {
    public static final AppStatus INSTANCE = new AppStatus();

    public boolean isActive() {
        return ActivityTracker.INSTANCE.getCurrentActivity() != null;
    }
}
