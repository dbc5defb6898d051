package com.dramero.base.util

import android.app.Application

class Utils {
    companion object {
        /** The running Application (DoKit's Utils finds it even before anyone registers it). */
        fun getApp(): Application = com.didichuxing.doraemonkit.util.Utils.getApp()
    }
}
