package com.garleria.quakewarning

/** Whether a chain of splash ads is running. */
object AdSessionState {
    @Volatile
    var active: Boolean = false
        private set

    @JvmStatic
    fun setActive(value: Boolean) {
        active = value
    }
}
