package com.garleria.quakewarning

/** Whether a splash ad still waits for the user (false once one has been shown). */
object UserConsentState {
    @Volatile
    var pending: Boolean = true
        private set

    @JvmStatic
    fun update(value: Boolean) {
        pending = value
    }
}
