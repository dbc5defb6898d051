package com.garleria.quakewarning

import android.content.Context

/** Turns the push service on or off. No push service runs on this machine, so the switch is only kept. */
object PushSetup {
    var isEnabled: Boolean = false
        private set

    fun enable(context: Context) {
        isEnabled = true
    }

    fun disable(context: Context) {
        isEnabled = false
    }
}
