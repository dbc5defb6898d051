package com.garleria.quakewarning

import android.view.View
import android.view.ViewGroup

object ViewUtils {
    /** Takes [view] out of its parent, if it has one. */
    @JvmStatic
    fun detach(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
