/*
 * Loads native feed ads through the ad SDK, renders the first returned ad into an optional
 * container, and reports load, exposure and price events. loadAndRender is the entry point. It
 * makes a random per-request id and awaits fetchAd, which switches to the main thread and suspends
 * in loadAd until the SDK's load listener resumes it, then calls showCachedAd to maintain the
 * shared queue. Each returned ad is kept in adList so the destroy hook registered in init can
 * release it. adShownMap is shared through the companion and makes each request id's price report
 * happen at most once, whichever callback fires first; the sizes sent to the callback are measured
 * pixels converted to dp, with fallbacks for tiny values.
 */
package com.garleria.quakewarning

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.natives.WMNativeAd
import com.windmill.sdk.natives.WMNativeAdData
import com.windmill.sdk.natives.WMNativeAdRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import xyz.doikki.videoplayer.util.PlayerUtils
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * util for native ad render
 */
class WarningPanel(activity: FragmentActivity? = null) {

    private val adPrices = ConcurrentHashMap<String, Long>()

    /**
     * Every ad that loadAndRender gets back is added here so the destroy hook can release it; it
     * is a plain ArrayList, not a concurrent list.
     */
    private val adList = ArrayList<WMNativeAd>()

    init {
        // Hooks the given activity's destroy event; how a null activity is handled rests with
        // DialogShower.observe.
        DialogShower.observe(activity, object : LifecycleCallback() {
            override fun onDestroy() {
                // On destroy every held ad is destroyed and all maps are emptied; adShownMap lives
                // in the companion, so this also clears the flags that other instances set.
                adList.forEach { it.destroy() }
                adList.clear()
                adPrices.clear()
                adShownMap.clear()
            }
        })
    }

    /**
     * Turns the SDK's callback-based load into a suspending call that resumes with the ad object
     * on a non-empty load and with null on an error or an empty result, so callers must check for
     * null. Each listener path resumes exactly once: a second resume on the same continuation
     * would throw, and a path that never resumed would leave the caller suspended for good.
     */
    private suspend fun loadAd(
        activity: FragmentActivity?,
        container: ViewGroup?,
        expectedEcpm: Float,
        placementId: String,
        callback: FeedAdListener?
    ): WMNativeAd? {
        Log2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placementId)
        return suspendCoroutine { continuation ->
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(expectedEcpm)
            // Extra request options: the expected eCPM under one key and a zero under another.
            val options = HashMap<String, Any>()
            options[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = expectedEcpm
            options[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0

            // The request takes the configured textSlot2 value as its first argument and this
            // call's placementId as its second, and asks for 1 ad.
            val nativeAd = WMNativeAd(
                activity,
                WMNativeAdRequest(AppSettings.INSTANCE.textSlot2, placementId, 1, options)
            )
            nativeAd.loadAd(object : WMNativeAd.NativeAdLoadListener {
                // On failure the listener is told first, then an event with status -1 is reported
                // with the error code as text (the string "null" when err is null, since toString
                // on a null Int? gives that) and value 0, and the coroutine resumes with null.
                override fun onError(err: WindMillError?, adUnitId: String?) {
                    callback?.onLoadFailed()
                    AdReporter.reportEvent(
                        placementId,
                        -1,
                        err?.errorCode.toString(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        0
                    )
                    continuation.resume(null)
                }

                override fun onFeedAdLoad(loadedPlacementId: String?) {
                    val ads = nativeAd.nativeADDataList
                    // A successful load callback can still bring no ad data; that case is treated
                    // as a failure but sends no report event.
                    if (ads == null || ads.size <= 0) {
                        callback?.onLoadFailed()
                        continuation.resume(null)
                        return
                    }
                    Log2.warn(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ads.size
                    )
                    // Only the first ad is handed to the listener, even when the SDK returned
                    // several.
                    val adData = ads[0]
                    callback?.onAdLoaded(adData)
                    // Scans the SDK's valid cache entries and reports status 1 for each entry
                    // whose placement id equals the one this callback delivered. The eCPM is
                    // truncated to an int: "12.7" becomes 12, a non-numeric string becomes 0, and
                    // entries with a null eCPM are skipped.
                    nativeAd.checkValidAdCaches()?.forEachIndexed { i, adInfo ->
                        if (adInfo.placementId == loadedPlacementId) {
                            adInfo.geteCPM()?.let {
                                AdReporter.reportEvent(
                                    placementId,
                                    1,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    CodeFormatter.formatCode(adInfo.networkId),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    it.toFloatOrNull()?.toInt() ?: 0
                                )
                            }
                        }
                    }
                    AdReporter.reportLoad(nativeAd, StringDecoder.decode(byteArrayOf(), byteArrayOf()), placementId)
                    // Resuming comes last, after the load report call.
                    continuation.resume(nativeAd)
                }
            })
        }.also {
            // Logs whether the load came back null.
            Log2.debug(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (it == null))
        }
    }

    /**
     * Runs the load on the main dispatcher. Only when an ad arrived does it hand off to
     * showCachedAd with the same arguments, and it returns the loaded ad or null unchanged. The
     * parameter order here is allowReload before fromCache, while showCachedAd takes them the
     * other way round; the call below passes them by that order.
     */
    suspend fun fetchAd(
        activity: FragmentActivity,
        container: ViewGroup?,
        expectedEcpm: Float,
        placementId: String,
        callback: FeedAdListener? = null,
        allowReload: Boolean = false,
        fromCache: Boolean = false
    ): WMNativeAd? {
        return withContext(Dispatchers.Main) {
            val nativeAd = loadAd(activity, container, expectedEcpm, placementId, callback)
            if (nativeAd != null) {
                this@WarningPanel.showCachedAd(
                    activity,
                    container,
                    expectedEcpm,
                    placementId,
                    callback,
                    fromCache,
                    allowReload
                )
            }
            nativeAd
        }
    }


    companion object {
        /**
         * Tag shared by every instance's debug logging.
         */
        val logTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val adCounter = AtomicInteger(0)

        /**
         * Queue shared by all instances: showCachedAd removes its head and compares its size
         * against the configured limit.
         */
        private val pendingAds = ConcurrentLinkedQueue<WMNativeAd>()

        /**
         * Flag for each request id: false until exposure or render success has reported that id's
         * price, then true. It is a plain HashMap and is shared by every instance.
         */
        private var adShownMap = HashMap<String, Boolean>()
    }

    /**
     * @param container feed广告可为null
     */
    fun loadAndRender(
        activity: FragmentActivity,
        container: ViewGroup?,
        expectedEcpm: Float,
        callback: FeedAdListener?,
        releaseContainer: Boolean
    ) {
        // Everything runs in the activity's lifecycle scope, so the work is cancelled when the
        // activity is destroyed. A fresh random UUID serves as the placement id, which gives each
        // call its own exposure flag.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val placementId =
                UUID.randomUUID().toString()
            // 防止对同一广告单元重复上报展示数据
            adShownMap[placementId] = false
            // The sixth positional argument is allowReload = false and fromCache keeps its default
            // of false, so showCachedAd polls the queue but never starts a reload.
            val nativeAd =
                fetchAd(activity, container, expectedEcpm, placementId, callback, false)
            Log2.debug(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (nativeAd == null)
            )
            // With no ad, the container is hidden only when it is empty, so content already in it
            // stays visible.
            if (nativeAd == null) {
                if (container != null && container.childCount == 0) {
                    container.visibility = View.GONE
                }
                return@launch
            }
            // Kept so the destroy hook can release it.
            this@WarningPanel.adList.add(nativeAd)
            // Only the first data item is used; a null or empty list ends here with nothing
            // rendered and no callback.
            nativeAd.nativeADDataList.takeIf { it != null && it.size > 0 }?.let { results ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(results.size)
                val nativeAdData = results[0]
                nativeAdData.render()
                // onADExposed and onADRenderSuccess run the same report that fires at most once:
                // whichever reaches it first with a non-null eCPM sets the flag, and the other
                // skips it.
                nativeAdData.setInteractionListener(object :
                    WMNativeAdData.NativeAdInteractionListener {
                    override fun onADExposed(adInfo: AdInfo) {
                        Log2.info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // A null eCPM leaves the flag false, so a later callback can still report.
                        if (adShownMap[placementId] != true) {
                            adInfo.geteCPM()?.also {
                                Log2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it)
                                val highestPrice = it.toFloatOrNull()?.toInt() ?: 0
                                // Adds this price to a running value read from Kv with a default
                                // of 0. For example, a stored 30 and an eCPM of "8.9" give a price
                                // of 8 and a total of 38. The stored value must be an Int or the
                                // cast throws.
                                val totalCost =
                                    (Kv.get(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        0
                                    ) as Int) + highestPrice
                                // The flag is set before the reports so that the other callback
                                // path won't send them again.
                                adShownMap[placementId] = true
                                AdReporter.reportEcpm(
                                    CodeFormatter.formatCode(adInfo.networkId),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    highestPrice,
                                    totalCost,
                                    null
                                )
                                AdReporter.reportEvent(
                                    placementId,
                                    2,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    CodeFormatter.formatCode(adInfo.networkId),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    highestPrice
                                )
                                AdReporter.markReported(placementId)
                            }
                        }
                        // onAdShow fires on every exposure, even when the report was skipped.
                        callback?.onAdShow()
                    }

                    // Measures the view the SDK delivered without constraints, converts the result
                    // from px to dp, applies fallbacks when the result is too small, then passes
                    // the view on to the callback.
                    override fun onADRenderSuccess(
                        adInfo: AdInfo,
                        view: View,
                        width: Float,
                        height: Float
                    ) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        Log2.info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + width
                        )
                        Log2.info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + height
                        )
                        var measuredWidth = 0f
                        var measuredHeight = 0f
                        // UNSPECIFIED lets the view take its natural size; the screen dimensions
                        // only serve as hints.
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(
                ScreenUtils.getScreenWidth(),
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                ScreenUtils.getScreenHeight(),
                View.MeasureSpec.UNSPECIFIED
            )
                        )
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(view.measuredHeight)
                        // A view that measures 0 px tall keeps both sizes at 0, so only the height
                        // fallback below applies and the width stays 0.
                        val v = view.takeIf { it.measuredHeight > 0 }
                        if (v != null) {
                            val metrics = DisplayMetrics()
                            @Suppress("DEPRECATION")
                            PlayerUtils.getWindowManager(AppContextHolder.getContext()).defaultDisplay.getMetrics(metrics)
                            // Pixels to dp: for example, 1080 px at density 3.0 gives 360 dp.
                            measuredHeight = (v.measuredHeight / metrics.density)
                            measuredWidth = (v.measuredWidth / metrics.density)
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(measuredHeight)
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(measuredWidth)
                            // A width of 10 dp or less counts as a failed measurement and is
                            // replaced with the full screen width in dp.
                            if (measuredWidth <= 10f) {
                                measuredWidth = ScreenUtils.getScreenWidth().toFloat() / metrics.density
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(measuredWidth)
                            }
                        }
                        // The height fallback is 360 dp here and 350 dp in the express branch.
                        if (measuredHeight <= 10f) {
                            measuredHeight = 360f
                        }
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringBuilder()
                            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .append(measuredHeight)
                            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // The size is reported first, then the ready signal with the same view.
                        callback?.onRenderSuccess(view, measuredWidth, measuredHeight)

                        callback?.onAdReady(view)

                        // Same report as in onADExposed, guarded by the same per-request flag.
                        if (adShownMap[placementId] != true) {
                            adInfo.geteCPM()?.also {
                                Log2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it)
                                val highestPrice = it.toFloatOrNull()?.toInt() ?: 0
                                val totalCost =
                                    (Kv.get(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        0
                                    ) as Int) + highestPrice
                                adShownMap[placementId] = true
                                AdReporter.reportEcpm(
                                    CodeFormatter.formatCode(adInfo.networkId),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    highestPrice,
                                    totalCost,
                                    null
                                )
                                AdReporter.reportEvent(
                                    placementId,
                                    2,
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    CodeFormatter.formatCode(adInfo.networkId),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    highestPrice
                                )
                                AdReporter.markReported(placementId)
                            }
                        }
                    }

                    // On a render error the listener is notified, and the container is hidden only
                    // when it holds nothing.
                    override fun onADError(adInfo: AdInfo, error: WindMillError) {
                        Log2.warn(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error.errorCode + "," + error.message
                        )
                        callback?.onRenderFail()
                        if (container != null && container.childCount == 0) {
                            container.visibility = View.GONE
                        }
                    }

                    override fun onADClicked(adInfo: AdInfo) {
                        Log2.info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        callback?.onAdClick()
                    }
                })
                // When the user picks a dislike reason, the listener is told and the container is
                // emptied and hidden; cancel and show need no action.
                nativeAdData.setDislikeInteractionCallback(
                    activity,
                    object : WMNativeAdData.DislikeInteractionCallback {
                        override fun onSelected(position: Int, value: String, enforce: Boolean) {
                            Log2.debug(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (container == null)
                            )
                            callback?.onDislike()
                            container?.also { container ->
                                container.removeAllViews()
                                container.visibility = View.GONE
                            }
                        }

                        override fun onCancel() {
                        }

                        override fun onShow() {
                        }

                    })
                // Express ads supply their own view, which goes into the container at once, is
                // measured the same way as in onADRenderSuccess and is reported through the
                // callback. For other ads nothing more happens here, and only the listener
                // callbacks above drive sizing.
                if (nativeAdData.isExpressAd) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    nativeAdData.render()
                    val expressAd = nativeAdData.expressAdView
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .append(expressAd == null)

                    // Replaces any earlier content so that only this ad shows.
                    container?.also {
                        container.removeAllViews()
                        container.addView(expressAd)
                    }

                    var height = 0f
                    var width = 0f

                    expressAd.measure(
                        View.MeasureSpec.makeMeasureSpec(
                ScreenUtils.getScreenWidth(),
                            View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(
                ScreenUtils.getScreenHeight(),
                            View.MeasureSpec.UNSPECIFIED
            )
                    )
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(expressAd.measuredHeight)

                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(expressAd.measuredWidth)
                    val metrics = DisplayMetrics()
                        @Suppress("DEPRECATION")
                        PlayerUtils.getWindowManager(AppContextHolder.getContext()).defaultDisplay.getMetrics(metrics)
                    // For example, 1050 px tall at density 2.625 gives 400 dp.
                    height = (expressAd.measuredHeight / metrics.density)
                    width = (expressAd.measuredWidth / metrics.density)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(height)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(width)

                    // The same 10 dp width rule as in onADRenderSuccess.
                    if (width <= 10f) {
                        width = ScreenUtils.getScreenWidth().toFloat() / metrics.density
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(width)
                    }
                    if (height <= 10f) {
                        height = 350f
                    }
                    callback?.onRenderSuccess(expressAd, width, height)

                    callback?.onAdReady(expressAd)
                    // With releaseContainer set, the view is taken from its current parent and put
                    // back in the container, which is then made visible. Detaching first avoids
                    // the exception addView throws for a view that already has a parent.
                    if (releaseContainer) {
                        ViewUtils.detach(expressAd)
                        container?.removeAllViews()
                        container?.addView(expressAd)
                        container?.visibility = View.VISIBLE
                    }
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            }
        }
    }

    /**
     * Returns at once when fromCache is set. Otherwise it drops the head of the shared queue. When
     * reloads are allowed and the queue holds fewer entries than the configured intSlot4, it
     * starts one more load in the activity's scope. That load's result is not kept, and because it
     * goes through loadAd with the same callback, the listener can hear from it again.
     */
    private fun showCachedAd(
        activity: FragmentActivity,
        container: ViewGroup?,
        expectedEcpm: Float,
        placementId: String,
        callback: FeedAdListener?,
        fromCache: Boolean,
        allowReload: Boolean
    ) {
        if (fromCache) return
        pendingAds.poll()
        if (allowReload && pendingAds.size < AppSettings.INSTANCE.intSlot4) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                loadAd(activity, container, expectedEcpm, placementId, callback)
            }
        }
    }

}
