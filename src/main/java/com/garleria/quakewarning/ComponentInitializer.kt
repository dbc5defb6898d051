package com.garleria.quakewarning

import android.app.Application

/**
 * Sets the app's component up with the app-state engine at the app's start (AppFacade.setup): the engine looks the
 * device id up, fetches the remote config and then starts the ad SDK, its session and the analytics. The
 * component's name, label and key are hidden strings; its config hands on to what the app registers.
 */
class ComponentInitializer {
    companion object {
        fun init(app: Application) {
            val key = ComponentKey(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                EngineConfig { AppState.INSTANCE.config?.onChanged() }, null, null
            )
            AppFacade.setup(app, true, key, InitCallback {
                AdManager.INSTANCE.setContext(app, key)
                AdManager.INSTANCE.startSdk()
                com.dramero.base.config.ProjectConfig.INSTANCE.config.setIsInitialized()
                AdManager.INSTANCE.onSessionStart(AppState.INSTANCE.sessionId)
                AnalyticsHelper.init(app)
            })
        }
    }
}
