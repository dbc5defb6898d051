/*
 * Runs the app's remote-config setup. start records the component and start time, then
 * scheduleCheck polls for a network connection every second on a Timer. Once connected, a poll
 * launches waitForNetwork in the process lifecycle scope. That method races a five-second timeout
 * against the device-id lookup followed by fetchQuakeInfo. The two sides share an AtomicBoolean so
 * that only one finishes the attempt: the fetch sets status to 2 or 3 and tells the callbacks,
 * while the timeout schedules a new network check.
 */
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
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Job
import com.dramero.base.config.AppInfo
import java.util.Timer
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
    // The continuation is resumed at most once, and only while it is still active, because
    // resuming a cancelled attempt is not allowed.
    try {
        val response = AdReporter.instance().fetchConfig(data)
        val config = response.body
        // A response with no body counts as a failed fetch: false goes back to the waiter and
        // nothing is stored.
        if (config == null) {
            if (continuation.isActive) continuation.resume(false)
            return
        }
        AppState.logMessage(
            a30.P(byteArrayOf(), byteArrayOf()) + config.version +
                a30.P(byteArrayOf(), byteArrayOf()) + config.channel
        )
        Logger.log(context.TAG, a30.P(byteArrayOf(), byteArrayOf()) + Gson().toJson(config))
        // If the waiting coroutine was cancelled while the request ran, nothing is stored and the
        // continuation is not resumed.
        if (!continuation.isActive) {
            Logger.log(context.TAG, a30.P(byteArrayOf(), byteArrayOf()))
            return
        }
        // A missing channel or version becomes an empty string, so after a fetch getKey and
        // getVersion return "" instead of null.
        val appData = config.channel ?: ""
        context.setTextSlot(appData)
        val converterVal = config.version ?: ""
        context.setTextSlot7(converterVal)
        val teleConfig = config.teleConfig
        // Without teleConfig, the five settings keep their earlier values. With it, each missing
        // count falls back to 0, and the account switch is on only when its value is exactly 1.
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
        // extra is written only when present, so a missing extra leaves its stored entry
        // untouched. extraText is always written, as an empty string when missing.
        val extra = config.extra
        if (extra != null) {
            PreferenceStore.put(a30.P(byteArrayOf(), byteArrayOf()), extra)
        }
        val extraText = config.extraText ?: ""
        PreferenceStore.put(a30.P(byteArrayOf(), byteArrayOf()), extraText)
        // This coroutine waits for the main-thread listener to finish, so the channel change has
        // been applied before the waiter resumes.
        withContext(Dispatchers.Main) {
            listener.updateChannel(extraText)
        }
        // Switching to the main thread is a suspension point, so cancellation is checked again
        // before resuming with true.
        if (!continuation.isActive) {
            Logger.log(context.TAG, a30.P(byteArrayOf(), byteArrayOf()))
            return
        }
        continuation.resume(true)
    } catch (e: Exception) {
        // Any exception from the request or from the storing steps resumes the waiter with false,
        // unless it is already gone. Values stored before the exception stay stored.
        Logger.log(
            context.TAG,
            "${a30.P(byteArrayOf(), byteArrayOf())}${e.javaClass.getName()}${a30.P(byteArrayOf(), byteArrayOf())}${e.message}"
        )
        AppState.logMessage(a30.P(byteArrayOf(), byteArrayOf()))
        if (!continuation.isActive) {
            Logger.log(context.TAG, a30.P(byteArrayOf(), byteArrayOf()))
            return
        }
        continuation.resume(false)
    }
}

/**
 * status is 0 before start, 1 while starting, 2 after a successful fetch and 3 after a failed one.
 * key and engineVersion hold the channel and version from the last fetch.
 */
class AppInitializer {
    companion object {
        /** The object App starts; AppState makes its own engine with the constructor. */
        @JvmField
        val INSTANCE = AppInitializer()
    }

    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var key: String? = null
    private var appKey: String? = null
    private var name: String? = null
    private var engineVersion: String? = null
    private var status = 0
    /**
     * The wall-clock millisecond of the last start call; refresh and retries do not update it.
     */
    private var time = 0L
    private var application: Application? = null
    /**
     * application and callback are the latest values from start or attach. refresh reuses them,
     * and waitForNetwork also notifies this callback when it differs from the one its attempt
     * began with.
     */
    private var callback: InitCallback? = null

    /** The timeout job of the current start attempt. */
    @get:JvmName("getVersionJob")
    var version: Job? = null

    fun logTag() = TAG
    fun getKey() = key
    fun getAppKey() = appKey
    fun getVersion() = engineVersion
    fun getName() = name
    fun getStatus() = status
    fun getTime() = time

    /** The app's start: the util library's app (the network checks run off the main thread) and AppInfo. */
    fun init(app: Application) {
        com.didichuxing.doraemonkit.util.Utils.init(app)
        AppInfo.INSTANCE.init(app)
    }

    /** Keeps the component's names and starts waiting for the network (scheduleCheck). */
    fun start(app: Application, flag: Boolean, componentKey: ComponentKey, initCallback: InitCallback) {
        application = app
        callback = initCallback
        name = componentKey.name
        appKey = componentKey.key
        status = 1
        time = System.currentTimeMillis()
        scheduleCheck(app, initCallback)
    }

    /** A callback for an engine already started: told at once when the start is over, else when it ends. */
    fun attach(app: Application, initCallback: InitCallback) {
        application = app
        callback = initCallback
        // Status 2 gives true and status 3 gives false. With status 0 or 1 the callback is only
        // stored.
        if (status > 1) initCallback.onInit(status == 2)
    }

    /** Fetches the remote config again. */
    fun refresh() {
        // Does nothing until start or attach has set both application and callback.
        val app = application ?: return
        val cb = callback ?: return
        scheduleCheck(app, cb)
    }

    /** Whether the app with package name [packageName] can be opened here: an answer, or null when not. */
    suspend fun query(packageName: String): AlertResponse<Any>? {
        val intent = application?.packageManager?.getLaunchIntentForPackage(packageName) ?: return null
        // The component's class name is the only payload; the code is always 0 and the second
        // field null.
        return AlertResponse(0, null, intent.component?.className)
    }

    /** The fetched config's channel and version. */
    fun setTextSlot(channel: String) {
        key = channel
    }

    fun setTextSlot7(configVersion: String) {
        engineVersion = configVersion
    }

    /** Checks every second for the network; once it is there, starts an attempt (NetworkCheckTask). */
    fun scheduleCheck(app: Application, initCallback: InitCallback) {
        // Each call creates its own Timer, so separate calls run separate polls, and each poll
        // launches its own attempt when it sees the network.
        Timer().schedule(NetworkCheckTask(Ref.BooleanRef(), this, app, initCallback), 0L, 1000L)
    }

    /**
     * One start attempt: looks the device id up, fetches the remote config, and tells the callback. After 5 s
     * without an answer the timeout claims the attempt and schedules another one.
     */
    suspend fun waitForNetwork(app: Application, initCallback: InitCallback) {
        // Shared only by this attempt and its timeout. Whichever side sets it first ends the
        // attempt, and the other side then does nothing.
        val claimed = AtomicBoolean(false)
        val scope = ProcessLifecycleOwner.get().lifecycleScope
        // The timeout job is kept in version so that a later network check or a finished fetch can
        // cancel it.
        version = scope.launch { TimeoutCoroutine(claimed, this@AppInitializer, ProgressHandler(this@AppInitializer, app, initCallback)) }
        // Suspends until the id provider calls back. A failed lookup resumes with an empty string,
        // so the fetch still runs, with an empty oaid.
        val (deviceId, _) = suspendCancellableCoroutine<Pair<String, Boolean>> {
            OaidProviderFactory.resolveProvider(app).getOaid(ResumingCallback(it, this))
        }
        val data = hashMapOf<String, Any>("oaid" to deviceId, "channel" to AppInfo.getChannel(), "version" to AppInfo.INSTANCE.versionName)
        // The request runs on IO as a new job in the lifecycle scope, not as a child of this
        // coroutine. fetchQuakeInfo resumes this continuation with its result.
        val ok = suspendCancellableCoroutine<Boolean> {
            scope.launch(Dispatchers.IO) { fetchQuakeInfo(this@AppInitializer, data, it, ChannelUpdateListener { AppState.INSTANCE.config?.onChanged() }) }
        }
        // If the timeout already fired, this late result is dropped. For example, a fetch that
        // answers at 6 s finds claimed already true and returns, leaving status and callbacks
        // untouched while the retry started by the timeout continues.
        if (!claimed.compareAndSet(false, true)) return
        version?.cancel()
        status = if (ok) 2 else 3
        initCallback.onInit(ok)
        // The latest registered callback is told too, unless it is the same object, so no callback
        // hears the result twice.
        callback?.takeIf { it !== initCallback }?.onInit(ok)
    }

    // After five seconds, reports code 0 unless the flag was already claimed.
    suspend fun TimeoutCoroutine(ab: AtomicBoolean, appInitializer: AppInitializer, progressHandler: (Int) -> Unit) {
        // delay is cancellable, so cancelling version within five seconds stops this coroutine
        // before it claims the flag.
        delay(5000)
        if (ab.compareAndSet(false, true)) {
            Log2.log(appInitializer.logTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AppState.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Code 0 goes to ProgressHandler, which logs it and starts a new network check, so the
            // attempt is retried.
            progressHandler(0)
        }
    }


    internal class NetworkCheckTask(val connected: Ref.BooleanRef, private val appInitializer: AppInitializer, private val application: Application, private val callback: InitCallback) : TimerTask() {
        override fun run() {
            // Runs on the Timer's thread once a second and keeps the latest connection state in
            // the shared ref.
            connected.element = NetworkUtils.isConnected()
            if (connected.element) {
                // cancel stops only this task's repeats. The timeout of any earlier attempt is
                // then cancelled so that it cannot schedule another retry.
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

        /**
         * Every code, not only 0, schedules a new check with the same application and callback.
         */
        fun handleCode(code: Int) {
            Log2.log(appInitializer.logTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code)
            AppState.logMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code)
            appInitializer.scheduleCheck(application, callback)
        }
    }


    /**
     * Both paths resume with false as the second element; the waiter uses only the first.
     */
    internal class ResumingCallback(private val continuation: CancellableContinuation<Pair<String, Boolean>>, private val appInitializer: AppInitializer) : IdCallback {

        /**
         * i is unused. A null id is stored and passed on as an empty string.
         */
        override fun onSuccess(s: String?, i: Int) {
            // Once the attempt is cancelled, the id is neither stored nor passed on, and the
            // continuation is not resumed.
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
