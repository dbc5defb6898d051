package com.garleria.quakewarning

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.didichuxing.doraemonkit.util.NetworkUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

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
