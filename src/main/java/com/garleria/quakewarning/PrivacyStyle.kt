package com.garleria.quakewarning

/** Which check-box images the privacy dialog uses: the strict pair or the plain pair. */
object PrivacyStyle {
    val isStrict: Boolean = false
}
