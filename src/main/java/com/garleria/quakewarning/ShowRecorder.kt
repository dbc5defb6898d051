package com.garleria.quakewarning

import android.app.Activity

/** Counts the rewards presented in place of a video, per presentation kind. */
object ShowRecorder {
    private val counts = HashMap<Boolean, Int>()

    fun record(activity: Activity, kind: Boolean) {
        counts[kind] = (counts[kind] ?: 0) + 1
    }

}
