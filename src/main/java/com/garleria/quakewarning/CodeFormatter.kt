package com.garleria.quakewarning

/** The ad network of a report, as the SDK's network id (the platform names are hidden strings). */
object CodeFormatter {
    @JvmStatic
    fun formatCode(networkId: Int): String = networkId.toString()
}
