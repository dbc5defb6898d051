package com.garleria.quakewarning

import android.app.Activity
import android.content.Context

/** Opens the customer-service contact dialog from the screen named by [open]'s argument. */
class CustomerServiceHelper(private val context: Context) {
    fun open(from: String) {
        if (context is Activity) {
            AppDialogs.showContactServiceDialog(context)
        }
    }
}
