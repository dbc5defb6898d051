package com.garleria.quakewarning

/** Whether a splash ad is on screen: interstitials wait while it is (see WarningHelper). */
object UsageState {
    @Volatile
    private var started = false

    fun isStarted(): Boolean = started

    fun setFlag(value: Boolean) {
        started = value
    }
}
