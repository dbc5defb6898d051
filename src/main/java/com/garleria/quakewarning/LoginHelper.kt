package com.garleria.quakewarning

import android.content.Context

/** Runs [toLogin] (which opens a login screen) when nobody is logged in. */
object LoginHelper {
    fun requireLogin(context: Context, toLogin: () -> Unit) {
        if (!UserSessionManager.isLoggedIn()) {
            toLogin()
        }
    }
}
