/*
 * Singleton factory returning a new Handler bound to the main Looper on each call.
 */
package com.garleria.quakewarning

import android.os.Handler
import android.os.Looper

object MainHandlerSupplier : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
