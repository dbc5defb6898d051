/*
 * Loads WindMill interstitial ads into a process-wide queue, hands out the next one with a wrapped
 * listener, shows it after a minimum wait, and chains repeated show attempts under a daily cap.
 * loadAd fills adQueue. fetchNextAd and consumeAd then remove the head and attach the
 * revenue-reporting listener, and showAdAfterDelay shows the ad on the main thread. startLoad
 * begins a chain: loadAdWithRetry calls loadAdIfAllowed, maps its outcomes to caller hooks, and
 * through scheduleRetry starts the next attempt until maxRetries is reached. The queue and the
 * in-flight counter live in the companion object, so all instances share them.
 */
package com.garleria.quakewarning

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.windmill.sdk.WindMillError
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.interstitial.WMInterstitialAdRequest
import com.windmill.sdk.models.AdInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Interstitial Ad Manager
 * Handles loading and displaying of interstitial ads
 */
class InterstitialAdManager {

    /**
     * Shared by every instance: ads loaded by one manager can be fetched by another, and the
     * in-flight limit counts loads from all of them.
     */
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Ready ads in load order. loadAd appends, consumeAd removes the head, and both fetch
         * paths read the head with peek first.
         */
        private val adQueue = ConcurrentLinkedQueue<CachedAd>()
        /**
         * Number of loadAd calls currently waiting on the SDK. It is raised just before a request
         * and lowered after the request completes, whether it succeeded or failed.
         */
        private val loadingCount = AtomicInteger(0)
        /**
         * Read once when the companion is initialised. loadAd refuses to start a request while
         * loadingCount is at or above it: with a value of 2 and two loads pending, a third call
         * gets onLimit(2) and null.
         */
        private val maxLoadAttempts = AppSettings.INSTANCE.intSlot8
        private val maxRetries = AppSettings.INSTANCE.intSlot7
    }

    /**
     * Fetch next available ad from queue or load new one
     */
    suspend fun fetchNextAd(activity: FragmentActivity, adLoadCallback: AdLoadCallback?): CachedAd? = withContext(Dispatchers.IO){
        Log2.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adQueue.size)
        
        // Peek first so the ad stays queued until consumeAd polls it; an empty queue falls through
        // to a foreground load.
        val ad = adQueue.peek()
        if(ad == null){
            // If no ad in queue, load new one
            val loadedAd = loadAd(activity, false, adLoadCallback)
            if (loadedAd != null) {
                // consumeAd polls the queue head, which after a fresh load is normally the ad just
                // returned, and attaches the reporting listener.
                consumeAd(activity, loadedAd, adLoadCallback)
            }
            return@withContext loadedAd
        }
        
        Log2.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        consumeAd(activity, ad, adLoadCallback)
        // onReady fires only on this cached path; a fresh load signals through onSuccess from
        // inside loadAd instead.
        adLoadCallback?.onReady()
        return@withContext ad
    }

    /**
     * Load a new interstitial ad
     * @param activity Activity context
     * @param silentMode If true, load errors are neither passed to the callback nor reported
     * @param onCacheReady Callback notified about the loading progress
     * @return First cached ad or null
     */
    suspend fun loadAd(
        activity: FragmentActivity?,
        silentMode: Boolean,
        onCacheReady: AdLoadCallback? = null
    ): CachedAd? {
        
        // Check if too many loading attempts
        if (loadingCount.get() >= maxLoadAttempts) {
            // The limit check runs before anything else, so a refused call neither logs its mode
            // nor touches the queue or the counter.
            val limitExceededMsg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Log2.i("$limitExceededMsg$maxLoadAttempts")
            onCacheReady?.onLimit(maxLoadAttempts)
            return null
        }
        
        // Log loading start with channel info
        if (silentMode) {
            val bgLoadMsg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Log2.i(bgLoadMsg + AdManager.channelInfo.label)
        } else {
            val foreLoadMsg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Log2.i(foreLoadMsg)
        }
        
        // Return existing ad if available
        if (adQueue.size > 0) {
            // A queued ad short-circuits the request: the counter is not raised, and the callback
            // gets onSuccess without any network call.
            onCacheReady?.onSuccess()
            return adQueue.peek()
        }
        
        // The counter is raised before the request, and onProgress receives the new in-flight
        // count, for example 1 for the only pending load.
        onCacheReady?.onProgress(loadingCount.incrementAndGet())
        
        // Generate unique slot ID
        val slotId = UUID.randomUUID().toString()
        // The random slot ID goes into the request's extra options under the key from
        // StringDecoder. It also tags the load, fill and error reports of this request, so they
        // can be matched to one another.
        val extraParams = HashMap<String, Any>()
        val extraKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        extraParams[extraKey] = slotId
        
        if (silentMode) {
            val bgSlotMsg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Log2.i("$bgSlotMsg$slotId")
        } else {
            val foreSlotMsg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Log2.i("$foreSlotMsg$slotId")
        }
        
        // Suspends until the SDK calls either the load success or the load error callback; success
        // resumes with the ad and error resumes with null. Because fetchNextAd runs this on
        // Dispatchers.IO, the ad object is created and loadAd is called from that dispatcher's
        // thread.
        val loadedAd = suspendCoroutine<WMInterstitialAd?> { continuation ->
            // Create WindMill ad request
            val adRequest = WMInterstitialAdRequest(AppSettings.INSTANCE.textSlot4, slotId, extraParams)
            val wMInterstitialAd = WMInterstitialAd(activity, adRequest)
            
            // Set ad listener
            wMInterstitialAd.setInterstitialAdListener(object : WMInterstitialAdListener {
                
                override fun onInterstitialAdPlayStart(adInfo: AdInfo?) {
                    val playStartMsg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    Log2.d(playStartMsg)
                }
                
                override fun onInterstitialAdPlayEnd(adInfo: AdInfo?) {
                }
                
                override fun onInterstitialAdClicked(adInfo: AdInfo?) {
                }
                
                // Reached only while this listener is still attached. consumeAd replaces it when a
                // callback is given, so later closes go through setAdListener instead.
                override fun onInterstitialAdClosed(adInfo: AdInfo?) {
                    val closedMsg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    Log2.d(closedMsg)
                    onCacheReady?.onClosed()
                }
                
                override fun onInterstitialAdPlayError(error: WindMillError?, placementId: String?) {
                }
                
                override fun onInterstitialAdLoadSuccess(placementId: String?) {
                    val loadSuccessMsg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    Log2.d(loadSuccessMsg + placementId)
                    // onSuccess fires before the cache is inspected or the coroutine resumes, so
                    // in loadAdIfAllowed onAllowed runs while loadAd is still suspended.
                    onCacheReady?.onSuccess()
                    
                    // Report every cached ad of the loaded placement
                    val validAdCaches = wMInterstitialAd.checkValidAdCaches()
                    if (validAdCaches != null) {
                        // Only entries whose placement matches the one that loaded are reported,
                        // and entries without an eCPM are skipped. The eCPM text is parsed as a
                        // float and truncated, so "12.7" gives 12 and unparsable text gives 0.
                        validAdCaches.forEachIndexed { _, element ->
                            val adInfo = element as AdInfo
                            if (adInfo.placementId == placementId) {
                                val eCPM = adInfo.eCPM
                                if (eCPM != null) {
                                    val floatValue = eCPM.toFloatOrNull()
                                    val intValue = floatValue?.toInt() ?: 0
                                    val networkName = CodeFormatter.formatCode(adInfo.networkId)
                                    val reqTypeLoad = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    AdReporter.report(
                                        slotId,
                                        1,
                                        reqTypeLoad,
                                        networkName,
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        intValue
                                    )
                                }
                            }
                        }
                    }
                    
                    AdReporter.reportFill(wMInterstitialAd, StringDecoder.decode(byteArrayOf(), byteArrayOf()), slotId)
                    // Resumed only after the reports, so the ad reaches the queue after its fill
                    // has been reported.
                    continuation.resume(wMInterstitialAd)
                }
                
                override fun onInterstitialAdLoadError(error: WindMillError?, placementId: String?) {
                    val loadErrorMsg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    Log2.d(loadErrorMsg + placementId)
                    
                    // Silent loads swallow errors: neither the callback nor the report sees them,
                    // yet the coroutine still resumes with null below.
                    if (!silentMode && error != null) {
                        onCacheReady?.onError(error.errorCode, error.message.toString())
                        AdReporter.report(
                            slotId,
                            -1,
                            error.errorCode.toString(),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            0
                        )
                    }
                    continuation.resume(null)
                }
            })
            wMInterstitialAd.loadAd()
        }
        Log2.e(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (loadedAd == null))
        // A failed load queues nothing, and the counter is lowered on both outcomes.
        if (loadedAd != null) {
            adQueue.offer(CachedAd(requestId = slotId, ad = loadedAd))
        }
        loadingCount.decrementAndGet()
        // Returns the queue head rather than loadedAd. With concurrent loads it can be an ad
        // queued earlier by another call, and after a failure with an empty queue it is null.
        return adQueue.peek()
    }

    /**
     * Load ad with retry logic
     */
    private fun loadAdWithRetry(
        activity: FragmentActivity,
        attemptNumber: Int,
        maxRetries: Int,
        silentMode: Boolean,
        delayMs: Long,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        onClose: () -> Unit,
        onToastSuccess: () -> Unit,
        onToastError: () -> Unit,
        onToastClose: () -> Unit
    ) {
        // Per-attempt flags: isClosed makes onClose run at most once for this attempt, and
        // isRetrying lets only one of the three outcome paths start the next attempt.
        var isClosed = AtomicBoolean(false)
        val loadAttempt = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Log2.d("$loadAttempt$attemptNumber")
        var isRetrying = AtomicBoolean(false)
        
        // The first attempt shows with no minimum wait, and each later attempt waits at least 1000
        // ms; delayMs itself is only forwarded to later attempts.
        val delayTime = if (attemptNumber > 1) 1000L else 0L
        loadAdIfAllowed(
            activity = activity, 
            delayMs = delayTime,
            onAllowed = {
                onSuccess()
                activity.lifecycleScope.launch {
                    // A load succeeded, so onSuccess has already run. After 200 ms on the
                    // activity's lifecycle scope the next attempt is scheduled, and this coroutine
                    // is cancelled if the activity is destroyed first.
                    delay(200)
                    scheduleRetry(
                        activity,
                        attemptNumber = attemptNumber,
                        maxRetries = maxRetries,
                        silentMode = silentMode,
                        delayMs = delayMs, 
                        onSuccess = onToastSuccess, 
                        onFailure = onToastError, 
                        onClose = onToastClose,
                        isRetrying = isRetrying
                    )
                }
            }, 
            onDenied = {
                activity.lifecycleScope.launch {
                    // A load error leads here with the same 200 ms pause. onExhausted, by
                    // contrast, calls onFailure and schedules the next attempt at once, on the
                    // calling thread.
                    delay(200)
                    scheduleRetry(
                        activity,
                        attemptNumber = attemptNumber,
                        maxRetries = maxRetries,
                        silentMode = silentMode,
                        delayMs = delayMs, 
                        onSuccess = onToastSuccess, 
                        onFailure = onToastError, 
                        onClose = onToastClose,
                        isRetrying = isRetrying
                    )
                }
            }, 
            onExhausted = {
                onFailure()
                scheduleRetry(
                    activity,
                    attemptNumber = attemptNumber,
                    maxRetries = maxRetries,
                    silentMode = silentMode,
                    delayMs = delayMs, 
                    onSuccess = onToastSuccess, 
                    onFailure = onToastError, 
                    onClose = onToastClose,
                    isRetrying = isRetrying
                )
            }, 
            onFinal = {
                if (!isClosed.get()) {
                    // onFinal can arrive from the daily cap, an error or a close; only the first
                    // of these calls onClose.
                    isClosed.set(true)
                    onClose()
                }
            }
        )
    }

    /**
     * Schedule retry attempt
     */
    private fun scheduleRetry(
        activity : FragmentActivity,
        attemptNumber: Int, 
        maxRetries: Int, 
        silentMode: Boolean, 
        delayMs: Long, 
        onSuccess: () -> Unit, 
        onFailure: () -> Unit, 
        onClose: () -> Unit, 
        isRetrying : AtomicBoolean
    ) : Boolean {
        // Returns true when a retry was already started or is started now, and false once the
        // attempts are used up; the callers here ignore the result.
        return if(isRetrying.get()){
            true
        }else {
            // Set before the limit check, so once an attempt reaches maxRetries its later outcomes
            // also schedule nothing.
            isRetrying.set(true)
            if (attemptNumber < maxRetries) {
                // From the second attempt on, the toast hooks serve as both the main and the toast
                // callbacks, so the original onSuccess, onFailure and onClose fire only for
                // attempt 1. With maxRetries 3, attempts 1, 2 and 3 run, and the outcome of
                // attempt 3 returns false.
                loadAdWithRetry(
                    activity,
                    attemptNumber = attemptNumber + 1,
                    maxRetries = maxRetries,
                    silentMode = silentMode,
                    delayMs = delayMs,
                    onSuccess = onSuccess, 
                    onFailure = onFailure, 
                    onClose = onClose,
                    onToastSuccess = onSuccess,
                    onToastError = onFailure,
                    onToastClose = onClose
                )
                true
            } else {
                false
            }
        }
    }

    /**
     * Start loading ad with retry logic
     */
    fun startLoad(activity: FragmentActivity, maxRetries: Int, silentMode: Boolean, delayMs: Long, onSuccess: () -> Unit, onFailure: () -> Unit, onClose: () -> Unit, onToastSuccess: () -> Unit, onToastError: () -> Unit, onToastClose: () -> Unit) {
        // Starts the chain at attempt 1. Each attempt runs loadAdIfAllowed, and its first outcome
        // schedules the next attempt while attemptNumber is below maxRetries.
        loadAdWithRetry(
            activity, maxRetries = maxRetries, attemptNumber = 1, silentMode = silentMode, delayMs = delayMs,
            onToastSuccess = onToastSuccess, onToastError = onToastError, onToastClose = onToastClose,
            onSuccess = onSuccess, onFailure = onFailure, onClose = onClose
        )
    }

    /**
     * Show the next ready ad, not earlier than delayMs after fetching started
     */
    fun showAdAfterDelay(activity: FragmentActivity, delayMs: Long, adLoadCallback: AdLoadCallback) {
        // Runs on the main thread in the activity's scope. fetchNextAd switches to IO for loading
        // and then returns here, so show is called on the main thread.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val startTime = System.currentTimeMillis()
            val cachedAd = fetchNextAd(activity, adLoadCallback)
            // Elapsed time covers the whole fetch, including any network load.
            val elapsedTime = System.currentTimeMillis() - startTime
            
            Log2.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (cachedAd == null))
            
            // A missing ad (load failed, limit reached) and an unready ad both end as onClosed,
            // which loadAdIfAllowed turns into onFinal.
            if(cachedAd == null){
                adLoadCallback.onClosed()
                return@launch
            }
            
            Log2.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cachedAd.ad.isReady)
            
            if (!cachedAd.ad.isReady) {
                adLoadCallback.onClosed()
                return@launch
            }
            
            // With delayMs 3000 and a fetch of 1200 ms, the wait is 1800 ms. A fetch of 4000 ms
            // gives -1000 and no wait; the negative value is only logged.
            val remainingDelay = delayMs - elapsedTime
            if (elapsedTime < delayMs) {
                delay(remainingDelay)
            }
            Log2.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + remainingDelay)
            
            // consumeAd already polled this ad from the queue, so a later fetch will not hand out
            // the same ad. It is shown with an empty options map.
            cachedAd.ad.show(activity, HashMap())
        }
    }

    /**
     * Show an ad unless the daily count has reached its limit
     */
    fun loadAdIfAllowed(
        activity: FragmentActivity,
        delayMs: Long,
        onAllowed: () -> Unit,
        onDenied: () -> Unit,
        onExhausted: () -> Unit,
        onFinal: () -> Unit
    ) {
        // setAdListener raises the daily count on each play start that carries an eCPM, so shows
        // through this manager move it toward the cap.
        var currentDailyCount = AdManager.getDailyCount()
        val tagCheckLimit = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val msgCheckCount = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Log2.v(tagCheckLimit, msgCheckCount + currentDailyCount)
        
        // At or above the cap nothing is fetched or shown and only onFinal runs. In
        // loadAdWithRetry that ends the chain without scheduling another attempt.
        if (currentDailyCount >= AppSettings.INSTANCE.intSlot6) {
            val tagAllow = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val msgAllow = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Log2.e(tagAllow, msgAllow)
            onFinal()
            return
        }
        
        Log2.e(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        
        showAdAfterDelay(activity, delayMs, object : AdLoadCallback {
            // Guards onFinal so that an error followed by a close, or two closes, finish the
            // attempt only once.
            private var isClosed = false
            
            override fun onError(errorCode: Int, toErrorString: String) {
                val tagDebug = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val msgDebug = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Log2.w(tagDebug, msgDebug + errorCode)
                // onDenied runs on every error, even after the attempt has already finished, while
                // onFinal below runs only once.
                onDenied()
                if (isClosed) return
                
                val msgClosed = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Log2.i(msgClosed)
                onFinal()
                isClosed = true
            }

            override fun onClosed() {
                val tagAd = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val msgClosed = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Log2.e(tagAd, msgClosed)
                if (isClosed) return
                
                val tagAdError = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Log2.i(tagAdError)
                onFinal()
                isClosed = true
            }

            override fun onSuccess() {
                val tagAd = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val msgSuccess = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Log2.w(tagAd, msgSuccess)
                // Mapped from loadAd's onSuccess, which fires on a completed network load.
                // onAllowed has no once-only guard.
                onAllowed()
            }
            
            override fun onShown() {
                val tagAd = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val msgShown = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Log2.e(tagAd, msgShown)
                // Whatever delivers onShown triggers onExhausted, which in loadAdWithRetry calls
                // onFailure and schedules the next attempt with no pause.
                onExhausted()
            }
        })
    }

    /**
     * Set ad listener with revenue reporting
     */
    private fun setAdListener(cachedAd: CachedAd, originalListener: WMInterstitialAdListener) {
        // Replaces the load-time listener. Every callback is forwarded to originalListener, and
        // play start also does reporting after forwarding.
        cachedAd.ad.setInterstitialAdListener(object : WMInterstitialAdListener {
            
            override fun onInterstitialAdPlayStart(adInfo: AdInfo?) {
                val playStartMsg = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Log2.d(playStartMsg)
                originalListener.onInterstitialAdPlayStart(adInfo)
                
                // Reporting needs an eCPM; without one the play start is only forwarded and the
                // daily count is not raised.
                if (adInfo != null && adInfo.eCPM != null) {
                    val eCPMString = adInfo.eCPM!!
                    Log2.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eCPMString)
                    val floatECPM = eCPMString.toFloatOrNull()
                    // Truncated in the same way as load reports: "8.9" becomes 8 and unparsable
                    // text becomes 0.
                    val intECPM = floatECPM?.toInt() ?: 0
                    
                    // Add to stored eCPM total
                    val keyEcpmTotal = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val previousTotal = KeyValueStore.getInt(keyEcpmTotal, 0) as Int
                    // A stored total of 50 and an eCPM of 12 give 62, which is passed to
                    // reportRevenue as the running total.
                    val newTotal = previousTotal + intECPM
                    
                    val networkName = CodeFormatter.formatCode(adInfo.networkId)
                    
                    // Report revenue
                    AdReporter.reportRevenue(networkName, StringDecoder.decode(byteArrayOf(), byteArrayOf()), intECPM, newTotal, null)
                    
                    // This is the counter that loadAdIfAllowed compares with its daily cap.
                    AdManager.incrementDailyCount()
                    
                    // A missing user ID is passed as an empty string to both the show report and
                    // setUserId.
                    val userId = adInfo.userId ?: ""
                    val reqTypeShow = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    AdReporter.report(
                        userId,
                        2,
                        reqTypeShow,
                        CodeFormatter.formatCode(adInfo.networkId),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        intECPM
                    )
                    
                    AdReporter.setUserId(adInfo.userId ?: "")
                    Unit
                } else {
                    Unit
                }
            }

            override fun onInterstitialAdPlayEnd(adInfo: AdInfo?) {
                originalListener.onInterstitialAdPlayEnd(adInfo)
            }

            override fun onInterstitialAdClicked(adInfo: AdInfo?) {
                originalListener.onInterstitialAdClicked(adInfo)
            }

            override fun onInterstitialAdClosed(adInfo: AdInfo?) {
                originalListener.onInterstitialAdClosed(adInfo)
            }

            override fun onInterstitialAdPlayError(error: WindMillError?, slotId: String?) {
                originalListener.onInterstitialAdPlayError(error, slotId)
            }

            override fun onInterstitialAdLoadSuccess(slotId: String?) {
                originalListener.onInterstitialAdLoadSuccess(slotId)
            }

            override fun onInterstitialAdLoadError(error: WindMillError?, slotId: String?) {
                originalListener.onInterstitialAdLoadError(error, slotId)
            }
        })
    }

    /**
     * Consume ad from cache
     */
    private suspend fun consumeAd(activity: FragmentActivity, cachedAd: CachedAd, adLoadCallback: AdLoadCallback?) {
        // Removes the queue head, which callers expect to be cachedAd: fetchNextAd either peeked
        // it just before or loadAd just queued it.
        val polledAd = adQueue.poll()
        if (adLoadCallback != null) {
            // Without a callback, the listener set in loadAd stays attached.
            val listener = InterstitialListenerFactory.createListener(adLoadCallback)
            setAdListener(cachedAd, listener)
        }
        val queueSizeAfter = adQueue.size
    }
}
