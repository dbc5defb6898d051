/*
 * Keeps at most one loading dialog in a shared field. Showing a dialog first closes any earlier
 * one, and closing clears the field before dismissing.
 */
package com.dramero.base.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.dramero.base.R

/** One modal loading dialog at a time (layout_loading_dialog). */
object LoadingUtils {
    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, message: String) {
        closeDialog()
        // An activity that is finishing or destroyed gets no dialog, and the field stays null
        // after the close above.
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val view = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null)
        view.findViewById<TextView>(R.id.tv_loading).text = message
        dialog = Dialog(context, R.style.LoadingDialogStyle).apply {
            setContentView(view)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun closeDialog() {
        val shown = dialog ?: return
        // Cleared before dismissing, so a repeated close call returns at the null check.
        dialog = null
        val owner = shown.ownerActivity
        if (shown.isShowing && (owner == null || !owner.isDestroyed)) {
            shown.dismiss()
        }
    }
}
