package com.garleria.quakewarning

import com.google.gson.Gson
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.didichuxing.doraemonkit.util.NetworkUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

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
            AppSettings.INSTANCE.setIntSlot3(teleConfig.coldSplashCount ?: 0)
            AppSettings.INSTANCE.setIntSlot8(teleConfig.hotSplashCount ?: 0)
            AppSettings.INSTANCE.setEnabledFlag(teleConfig.accountCorrectionSwitch == 1)
            AppSettings.INSTANCE.setIntSlot13(teleConfig.pangleCorrectionSwitch ?: 0)
            AppSettings.INSTANCE.setIntSlot9(teleConfig.insertMaxTotal ?: 0)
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

class AppInitializer {

    // After five seconds, reports code 0 unless the flag was already claimed.
    suspend fun TimeoutCoroutine(ab: AtomicBoolean, appInitializer: AppInitializer, progressHandler: (Int) -> Unit) {
        delay(5000)
        if (ab.compareAndSet(false, true)) {
            Log2.log(appInitializer.logTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AppState.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            progressHandler(0)
        }
    }


    internal class NetworkCheckTask(val connected: Ref.BooleanRef, private val appInitializer: AppInitializer, private val application: Application, private val callback: InitCallback) : TimerTask() {
        override fun run() {
            connected.element = NetworkUtils.isConnected()
            if (connected.element) {
                cancel()
                appInitializer.version?.cancel()
                ProcessLifecycleOwner.get().lifecycleScope.launch {
                    appInitializer.waitForNetwork(application, callback)

                }
            }
        }
    }


    internal class ProgressHandler(private val appInitializer: AppInitializer, private val application: Application, private val callback: InitCallback) : Function1<Int, Unit> {
        override fun invoke(p1: Int) {
            handleCode(p1)
        }

        fun handleCode(code: Int) {
            Log2.log(appInitializer.logTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code)
            AppState.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code)
            appInitializer.scheduleCheck(application, callback)
        }
    }


    internal class ResumingCallback(private val continuation: CancellableContinuation<Pair<String, Boolean>>, private val appInitializer: AppInitializer) : IdCallback {

        override fun onSuccess(s: String?, i: Int) {
            if (!continuation.isActive) {
                Log2.log(appInitializer.logTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            KeyValueStore.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), s ?: "")
            Log2.log(appInitializer.logTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s)
            AppState.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + s)
            continuation.resume(Pair(s ?: "", false))
        }

        override fun onFailure(e: Exception?) {
            if (!continuation.isActive) {
                Log2.log(appInitializer.logTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            AppState.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e?.message)
            continuation.resume(Pair("", false))
        }
    }
}
