package com.garleria.quakewarning

import com.google.gson.Gson
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

suspend fun postData(data: HashMap<String, Any>) = AdReporter.instance().postData(data)

// Requests the remote config, stores its values and resumes the continuation
// with true on success or false after an error.
suspend fun fetchQuakeInfo(
    context: AppInitializer,
    data: HashMap<String, Any>,
    continuation: CancellableContinuation<Boolean>,
    listener: ChannelUpdateListener
) {
    try {
        val response = AdReporter.instance().fetchConfig(data)
        val config = response.body
        if (config == null) {
            return
        }
        EventReporter.report(
            a30.P(byteArrayOf(), byteArrayOf()) + config.version +
                a30.P(byteArrayOf(), byteArrayOf()) + config.channel
        )
        Logger.log(context.TAG, a30.P(byteArrayOf(), byteArrayOf()) + Gson().toJson(config))
        if (!continuation.isActive) {
            Logger.log(context.TAG, a30.P(byteArrayOf(), byteArrayOf()))
            return
        }
        val appData = config.channel ?: ""
        context.setTextSlot(appData)
        val converterVal = config.version ?: ""
        context.setTextSlot7(converterVal)
        val teleConfig = config.teleConfig
        if (teleConfig != null) {
            Logger.log(context.TAG, a30.P(byteArrayOf(), byteArrayOf()))
            AppSettings.setIntSlot3(teleConfig.coldSplashCount ?: 0)
            AppSettings.setIntSlot8(teleConfig.hotSplashCount ?: 0)
            AppSettings.setEnabledFlag(teleConfig.accountCorrectionSwitch == 1)
            AppSettings.setIntSlot13(teleConfig.pangleCorrectionSwitch ?: 0)
            AppSettings.setIntSlot9(teleConfig.insertMaxTotal ?: 0)
        } else {
            Logger.log(context.TAG, a30.P(byteArrayOf(), byteArrayOf()))
        }
        PreferenceStore.put(a30.P(byteArrayOf(), byteArrayOf()), config.version.toString())
        PreferenceStore.put(
            a30.P(byteArrayOf(), byteArrayOf()),
            config.channel ?: a30.P(byteArrayOf(), byteArrayOf())
        )
        PreferenceStore.put(
            a30.P(byteArrayOf(), byteArrayOf()),
            config.region ?: a30.P(byteArrayOf(), byteArrayOf())
        )
        PreferenceStore.put(
            a30.P(byteArrayOf(), byteArrayOf()),
            config.deviceModel ?: a30.P(byteArrayOf(), byteArrayOf())
        )
        PreferenceStore.put(
            a30.P(byteArrayOf(), byteArrayOf()),
            config.osRelease ?: a30.P(byteArrayOf(), byteArrayOf())
        )
        PreferenceStore.put(
            a30.P(byteArrayOf(), byteArrayOf()),
            config.brand ?: a30.P(byteArrayOf(), byteArrayOf())
        )
        val extra = config.extra
        if (extra != null) {
            PreferenceStore.put(a30.P(byteArrayOf(), byteArrayOf()), extra)
        }
        val extraText = config.extraText ?: ""
        PreferenceStore.put(a30.P(byteArrayOf(), byteArrayOf()), extraText)
        withContext(Dispatchers.Main) {
            listener.updateChannel(extraText)
        }
        if (!continuation.isActive) {
            Logger.log(context.TAG, a30.P(byteArrayOf(), byteArrayOf()))
            return
        }
        continuation.resume(true)
    } catch (e: Exception) {
        Logger.log(
            context.TAG,
            "${a30.P(byteArrayOf(), byteArrayOf())}${e.javaClass.getName()}${a30.P(byteArrayOf(), byteArrayOf())}${e.message}"
        )
        EventReporter.report(a30.P(byteArrayOf(), byteArrayOf()))
        if (!continuation.isActive) {
            Logger.log(context.TAG, a30.P(byteArrayOf(), byteArrayOf()))
            return
        }
        continuation.resume(false)
    }
}
