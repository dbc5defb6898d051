package com.garleria.quakewarning

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object DialogShower {
    /** The application, the log sink, report provider and app launcher that AppState registers. */
    @JvmStatic
    var application: Application? = null
    @JvmStatic
    var logSink: LogLevelSink? = null
    @JvmStatic
    var reportProvider: ReportProvider? = null
    @JvmStatic
    var appLauncher: AppLauncher? = null

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    /** An app-state event: written to the log sink under its name. */
    @JvmStatic
    fun onEvent(name: String, value: String) {
        logSink?.i(name, value)
    }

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
