package com.garleria.quakewarning;

import android.app.Activity;

/** Told by ActivityTracker which activity is in front, or that none is. */
public interface ActivityListener {
    void onActivity(Activity activity);

    void onNoActivity();
}
