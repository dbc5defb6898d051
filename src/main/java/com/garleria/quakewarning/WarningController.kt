/*
 * Keeps a shared queue of loaded WMRewardAd instances and shows one of them for a
 * FragmentActivity, reporting load and play events along the way. showRewardAd is the UI entry
 * point; it calls preloadAds, which on the activity's lifecycle scope takes an ad (awaitReadyAd,
 * on Dispatchers.IO) and hands it to showWithRetry. showWithRetry polls the ad's readiness on the
 * main thread every 200 ms until it can show or gives up. Playback events reach the caller through
 * showCallbacks, keyed by the ad's requestId, which is filled just before show() and emptied on
 * close. The queue, in-flight counter and callback map live in the companion, so every instance
 * shares them, while both limits are reread from AppSettings on each access.
 */
package com.garleria.quakewarning

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.reward.WMRewardAd
import com.windmill.sdk.reward.WMRewardAdListener
import com.windmill.sdk.reward.WMRewardAdRequest
import com.windmill.sdk.reward.WMRewardInfo
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 激励广告控制
 * - 对外入口：showRewardAd(...) / preloadAds(...)
 * - 本文件负责：维护广告队列、预加载、在主线程有限次重试展示，并把结果统一回调到 UI 层。
 */
class WarningController {

    // ====== 预加载队列与参数 ======
    /**
     * 预加载等待队列：最多同时等待的广告数量
     * - 读取 AdConfig.intSlot1；
     */
    private val maxQueueSize: Int
        get() = AppSettings.INSTANCE.intSlot1 // 预加载等待队列：最多同时等待的广告数量

    /**
     * 最大并发加载数：同一时刻允许并行请求的广告数量
     * - 仅影响请求并发，不影响已加载并等待中的队列长度；
     */
    private val maxLoadCount: Int
        get() = AppSettings.INSTANCE.intSlot2 // 最大并发加载数：同一时刻允许的并发请求数量

    /**
     * Companion state is static, so one queue and one in-flight counter serve every
     * WarningController in the process.
     */
    companion object {
        // ====== 内部常量与状态 ======
        private val logTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) // 日志 TAG
        /**
         * Set when the class loads and overwritten with SystemClock.uptimeMillis() at the start of
         * every preloadAds call.
         */
        private var lastLoadStartMs: Long = AdManager.getUptimeMillis() // 上次开始加载时间（ms）
        /**
         * Raised only by a load that actually creates a WMRewardAd and lowered once that load
         * resumes, so it counts requests still waiting on the SDK.
         */
        private val activeLoads = AtomicInteger(0) // 同步控制并行数，用于限制同时进行中的预加载次数
        /**
         * Head-first order: loadRewardAd offers at the tail, consumeAndPrefetch polls the head,
         * and awaitReadyAd and loadRewardAd hand out whatever peek() returns.
         */
        private val adQueue = ConcurrentLinkedQueue<CachedRewardAd>() // 广告队列：保存预加载成功的等待中广告（含 id 与引用）
        /**
         * Entries are read but kept by onVideoRewarded and onVideoAdPlayStart, and removed only by
         * onVideoAdClosed, so an ad that is never closed leaves its callback here.
         */
        private val showCallbacks = ConcurrentHashMap<String, RewardAdCallback>() // 展示回调：按 requestId 交给展示这条广告的一方
    }
    /**
     * Created per instance on first use; it only schedules the delayed readiness checks in
     * showWithRetry.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) } // 主线程 Handler（懒加载）

    /**
     * ── 在主线程尝试展示广告，未就绪时有限次重试 ──
     */
    private fun showAdOnUiThread(
        activity: FragmentActivity,
        cachedAd: CachedRewardAd,
        retryCount: Int,
        notifyUser: Boolean,
        callback: RewardAdCallback
    ) {
        // Runs on the UI thread. The callback must be registered before show(), because the ad's
        // listener looks it up by requestId as soon as playback events arrive.
        fun tryShow() {
            Logger.i(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cachedAd.ad.isReady())
            if (cachedAd.ad.isReady()) {
                // 展示激励广告
                showCallbacks[cachedAd.requestId] = callback
                cachedAd.ad.show(activity, HashMap())
            } else {
                // 若仍未就绪：超过 10 次放弃，否则继续等待后重试
                when {
                    // Gives up after about 2.4 s. Each not-ready pass adds one to retryCount and
                    // waits 200 ms, and preloadAds starts at 0, so readiness is checked with
                    // counts 0 through 11 (12 checks) before this branch fires.
                    retryCount > 10 -> {
                        if (notifyUser) UiMessenger.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        callback.onFailed()
                    }
                    else -> showWithRetry(cachedAd, activity, notifyUser, callback, retryCount + 1)
                }
            }
        }
        // 切到 UI 线程尝试展示
        activity.runOnUiThread { tryShow() }
    }

    /**
     * ── 带重试的展示方法 ──
     * 广告为空时提示并回调失败；否则延迟 200ms 后在主线程尝试展示。
     */
    private fun showWithRetry(
        cachedAd: CachedRewardAd?,
        activity: FragmentActivity,
        notifyUser: Boolean,
        callback: RewardAdCallback,
        retryCount: Int
    ) {
        Logger.i(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (cachedAd == null))
        // A null ad fails at once without waiting; a non-null ad is always checked after a 200 ms
        // delay, even on the first attempt.
        if (cachedAd != null) mainHandler.postDelayed({ showAdOnUiThread(activity, cachedAd, retryCount, notifyUser, callback) }, 200) else {
            if (notifyUser) UiMessenger.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            callback.onFailed()
        }
    }

    /**
     * ── 消费一条并补充一条（若允许） ──
     * 弹出队头，队列未满且允许时在后台再加载一条（不等待，不回调本次展示）。
     */
    private suspend fun consumeAndPrefetch(activity: FragmentActivity, cachedAd: CachedRewardAd) {
        // Removes the head regardless of which ad was passed. Callers only pass the ad they just
        // got from peek(), so the two match unless another caller polls in between.
        adQueue.poll() // 弹出队头
        // The refill runs in the background without a callback. loadRewardAd returns early when
        // the queue is not empty, so a new request is made only when this poll left the queue
        // empty.
        if (adQueue.size < maxQueueSize && !AdManager.shouldSkipInit()) {
            activity.lifecycleScope.launch(Dispatchers.IO) { loadRewardAd(activity, true) } // 补充加载一条
        }
    }

    /**
     * ── 取一条可用广告 ──
     * 若队列有：peek() 选中 → poll() 提走并补充一条；否则先加载一条再消费。
     */
    private suspend fun awaitReadyAd(activity: FragmentActivity, callback: RewardAdCallback?): CachedRewardAd? =
        withContext(Dispatchers.IO) {
            Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adQueue.size)
            // Takes the head without removing it; consumeAndPrefetch does the removal.
            val cachedAd = adQueue.peek()
            // onStart is reported only when the ad came from the queue. On the load path the
            // callback instead gets onRetry/onLoaded or onWait/onError from loadRewardAd, and a
            // null result leads showWithRetry to report failure.
            when {
                cachedAd != null -> {
                    Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    consumeAndPrefetch(activity, cachedAd)
                    callback?.onStart()
                    cachedAd
                }
                else -> { val loaded = loadRewardAd(activity, false, callback); if (loaded != null) consumeAndPrefetch(activity, loaded); loaded }
            }
        }

    /**
     * ── 加载单个广告并入队 ──
     * 用途：构建 WMRewardAd 并发起加载，成功后入队 ConcurrentLinkedQueue，返回队头。
     */
    suspend fun loadRewardAd( // 加载单个广告并入队
        activity: FragmentActivity,
        showLog: Boolean,
        callback: RewardAdCallback? = null
    ): CachedRewardAd? {
        // Concurrency gate. With maxLoadCount 2 and two loads still in flight, a third call
        // reports onWait(2) and returns null without requesting anything.
        return if (activeLoads.get() >= maxLoadCount) { 
            callback?.onWait(maxLoadCount) 
            null 
        } else {
            when {
                showLog -> Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AdManager.channelInfo.label)
                else -> Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // When an ad is already waiting, that head is returned and no request is made, so at
            // most one queued ad is ever produced by this path.
            adQueue.size.let { s ->
                when {
                    s > 0 -> adQueue.peek()
                    else -> {
                        // onRetry receives the in-flight count after this request is added, e.g. 1
                        // when no other load is running.
                        callback?.onRetry(activeLoads.incrementAndGet())
                        // The same id is used for the request, the custom map, every AdReporter
                        // call and the showCallbacks key, which ties later playback events to the
                        // caller that showed this ad.
                        val requestId = UUID.randomUUID().toString()
                        val custom = HashMap<String, Any>().apply {
                            this[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = requestId
                        }
                        // Suspends until the load succeeds (resumes with the ad) or fails (resumes
                        // with null); no timeout is applied here.
                        suspendCoroutine<WMRewardAd?> { cont ->
                            val ad = WMRewardAd(
                                activity,
                                WMRewardAdRequest(AppSettings.INSTANCE.textSlot15, requestId, custom)
                            )
                            ad.setRewardedAdListener(object : WMRewardAdListener {
                                // Only marks the reward; the caller decides what to do with it
                                // when the ad is closed.
                                override fun onVideoRewarded(info: AdInfo?, rewardInfo: WMRewardInfo?) { showCallbacks[requestId]?.onRewarded() }

                                override fun onVideoAdPlayStart(info: AdInfo?) {
                                    info?.let { adInfo ->
                                        adInfo.geteCPM()?.let { eCPM ->
                                            Logger.d(
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eCPM
                                            )
                                            // The eCPM string is truncated to an int, so "12.7"
                                            // becomes 12; anything that does not parse becomes 0.
                                            val eCpmInt = eCPM.toFloatOrNull()?.toInt() ?: 0

                                            // Adds this play's value to the running total read
                                            // from KeyValueStore (0 when absent). For example, a
                                            // stored 30 plus 12 gives 42, which is sent as the new
                                            // total.
                                            val previousTotalEcpmMicros = KeyValueStore.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) as Int
                                            val newTotalEcpmMicros = previousTotalEcpmMicros + eCpmInt
                                            AdReporter.reportRevenue(
                                                CodeFormatter.formatCode(adInfo.networkId),
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                eCpmInt,
                                                newTotalEcpmMicros,
                                                null
                                            )
                                            // The second argument marks the event stage: 1 for a
                                            // load bid, 2 for play start and -1 for a load error
                                            // in this listener. The play-start report is flushed
                                            // right away.
                                            AdReporter.report(
                                                requestId,
                                                2,
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                CodeFormatter.formatCode(adInfo.networkId),
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                eCpmInt
                                            )
                                            AdReporter.flush(requestId)
                                        }
                                    }
                                    // Called whether or not eCPM data was present, so the UI is
                                    // told about the show even without revenue information.
                                    showCallbacks[requestId]?.onAdShow()
                                }

                                override fun onVideoAdPlayEnd(info: AdInfo?) {}

                                // remove() both ends the routing for this requestId and fires
                                // onClosed at most once per registration.
                                override fun onVideoAdClosed(info: AdInfo?) { showCallbacks.remove(requestId)?.onClosed() }

                                override fun onVideoAdLoadSuccess(placementId: String?) {
                                    Logger.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    callback?.onLoaded()
                                    // 聚合：加载阶段出价
                                    run {
                                        // Reports a load-stage bid for each valid cache whose
                                        // placementId matches the one that just loaded; caches
                                        // with a null eCPM are skipped.
                                        val all = ad.checkValidAdCaches()
                                        all?.forEach { info ->
                                            if (info.placementId == placementId) {
                                                val cpmMilli = info.geteCPM()
                                                if (cpmMilli != null) {
                                                    val eCPM = cpmMilli.toFloatOrNull()?.toInt() ?: 0
                                                    AdReporter.report(
                                                        requestId,
                                                        1,
                                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                        CodeFormatter.formatCode(info.networkId),
                                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                        eCPM
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    // 聚合：加载完成
                                    AdReporter.reportLoaded(ad, StringDecoder.decode(byteArrayOf(), byteArrayOf()), requestId)
                                    // Resuming here lets loadRewardAd queue the ad and release its
                                    // in-flight slot.
                                    cont.resume(ad)
                                }

                                override fun onVideoAdLoadError(adError: WindMillError?, placementId: String?) {
                                    callback?.onError(adError?.errorCode ?: 0, adError?.message)
                                    // 聚合：加载错误
                                    AdReporter.report(
                                        requestId,
                                        -1,
                                        adError?.errorCode.toString(),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        0
                                    )
                                    // When adError is null, the code is reported as 0 to the
                                    // callback and as the text "null" to AdReporter, since
                                    // toString() on a null Int? yields that.
                                    cont.resume(null)
                                }

                                override fun onVideoAdPlayError(adError: WindMillError?, placementId: String?) {}

                                override fun onVideoAdClicked(info: AdInfo?) {}
                            })
                            ad.loadAd()
                        }.let { ok ->
                            Logger.i(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (ok == null))
                            // Only a successful load is queued; the in-flight slot is released in
                            // both cases.
                            ok?.let { adQueue.offer(CachedRewardAd(requestId, it)) }
                            activeLoads.decrementAndGet()
                            // Returns the current head, which may be an ad queued by a concurrent
                            // load even when this request failed.
                            adQueue.peek()
                        }
                    }
                }
            }
        }
    }

    /**
     * （UI 层入口）预加载并展示一条激励广告，结束后按是否发奖执行相应的 UI 回调。
     */
    fun showRewardAd(
        activity: FragmentActivity,
        onShown: () -> Unit,
        onSkip: () -> Unit,
        onRewardedAction: () -> Unit,
        onDismiss: () -> Unit,
        notifyUser: Boolean,
        presenterOption: Boolean
    ) {
        Logger.i(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // 本地标记：本次展示是否已发奖（仅用于 onClosed 后统一回调）
        var rewarded = false

        // The object leaves onStart, onLoaded, onError, onRetry and onWait unimplemented, so
        // RewardAdCallback must give those members default bodies.
        preloadAds(activity, notifyUser, object : RewardAdCallback {
            override fun onFailed() {
                Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                Logger.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // 回到主线程执行 UI 回调
                activity.runOnUiThread {
                    // 未获取到广告 → 走“放弃”分支
                    onSkip()
                    // 最后关闭页面
                    onDismiss()
                }
            }

            // The rewarded flag decides the branch; onDismiss always follows, after either
            // onRewardedAction or onSkip.
            override fun onClosed() {
                Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                Logger.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewarded)
                // 在主线程根据是否发奖调用对应的回调
                when {
                    rewarded -> activity.runOnUiThread {
                        onRewardedAction()
                        onDismiss()
                    }
                    else -> activity.runOnUiThread {
                        onSkip()
                        onDismiss()
                    }
                }
            }

            // Captured by the object above. It stays false unless onVideoRewarded fires before the
            // ad is closed.
            override fun onRewarded() {
                Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                rewarded = true
            }

            // Forwards the show to the UI, then passes the activity and presenterOption to
            // ActivityLifecycleHooks.show.
            override fun onAdShow() {
                Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                onShown()
                ActivityLifecycleHooks.show(activity, presenterOption)
            }
        })
    }


    /**
     * （UI 层入口）预加载广告入口
     * - 取一条可用广告（必要时先加载），随后在主线程尝试展示。
     */
    fun preloadAds(activity: FragmentActivity, notifyUser: Boolean, callback: RewardAdCallback) {
        // Recorded before the coroutine starts, so it marks the request time rather than when an
        // ad becomes available.
        lastLoadStartMs = SystemClock.uptimeMillis()
        Logger.i(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The lifecycle scope cancels this work when the activity is destroyed, which also stops
        // any pending load wait.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Adds toasts around the load-stage events. onRetry and onWait always show a toast,
            // while onError shows one only when notifyUser is set.
            val wrapped = object : RewardAdCallback {
                override fun onStart() { callback.onStart() }
                override fun onLoaded() { callback.onLoaded() }
                override fun onClosed() { callback.onClosed() }
                override fun onRewarded() { callback.onRewarded() }
                override fun onAdShow() { callback.onAdShow() }
                // 加载出错时提示；未取到广告由 showWithRetry 统一回调 onFailed()
                override fun onError(code: Int, msg: String?) {
                    if (notifyUser) UiMessenger.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    callback.onError(code, msg)
                }
                override fun onRetry(attempt: Int) {
                    Logger.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    UiMessenger.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    callback.onRetry(attempt)
                }

                override fun onFailed() {
                    callback.onFailed()
                }

                override fun onWait(remaining: Int) {
                    Logger.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    UiMessenger.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    callback.onWait(remaining)
                }
            }
            // Suspends on Dispatchers.IO and resumes on Main, so showWithRetry runs on the main
            // thread.
            val cachedAd = awaitReadyAd(activity, wrapped)
            // Receives the unwrapped callback: show-time events travel through showCallbacks, so
            // the load-stage toasts above do not apply to them.
            showWithRetry(cachedAd, activity, notifyUser, callback, 0)
        }
    }

}
