package com.garleria.quakewarning

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object DialogShower {
    /** Runs [callback].onDestroy when [activity] is destroyed; nothing when there is no activity. */
    @JvmStatic
    fun observe(activity: FragmentActivity?, callback: LifecycleCallback) {
        activity?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                callback.onDestroy()
            }
        })
    }
}
