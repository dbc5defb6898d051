/*
 * Shows up to adCount splash ads in turn inside container, using owner's loading and its activeAds
 * list. Each slot uses an ad preloaded during the previous slot or, failing that, loads one
 * through loadAdWithRetries; a slot with no ad is only logged. While an ad shows, the next is
 * prepared on the IO dispatcher, and the loop suspends on the ad's callback before clearing the
 * container. After the last slot it marks the session inactive and calls onFinished.
 */
package com.garleria.quakewarning

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.windmill.sdk.splash.WMSplashAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SplashAdLoadLoop(
    private val adCount: Int,
    private val onLoaded: () -> Unit,
    private val owner: DialogManager,
    private val activity: FragmentActivity,
    private val placementId: String,
    private val adSlot: Int,
    private val container: ViewGroup,
    private val onFinished: (() -> Unit)?
) {
    /**
     * Extension on CoroutineScope so the preload can be started with async as a child of the
     * caller's scope.
     */
    suspend fun CoroutineScope.run() {
        // Holds an ad preloaded while the previous one was showing; it is shown without a new load
        var current: Pair<WMSplashAd, DialogManager.LoadCallback>? = null
        var i = 0
        while (i < adCount) {
            if (current == null) {
                if (i != 0) {
                    Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i)
                }
                val loadCallback = DialogManager.LoadCallback(onLoaded)
                val loadResult = owner.loadAdWithRetries(activity, placementId, loadCallback, adSlot)
                // A null load leaves current null, so this slot is skipped and the next one loads
                // afresh.
                current = loadResult?.let { it to loadCallback }
            }
            Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (if (current != null) StringDecoder.decode(byteArrayOf(8, 84, -95, -72), byteArrayOf()) else StringDecoder.decode(byteArrayOf(-40, -57, -67, 22), byteArrayOf())) + ' ' + i)
            val holder = current
            if (holder == null) {
                Logger.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i)
            } else {
                val ad = holder.first
                val callback = holder.second
                owner.activeAds.add(ad)
                // The last slot starts no preload; with adCount 2, only slot 0 prepares slot 1.
                val deferred = if (i + 1 < adCount) {
                    async(Dispatchers.IO) { owner.runSplashAdTask(activity, placementId, adSlot, onLoaded) }
                } else {
                    null
                }
                ad.showAd(container)
                Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i)
                callback.awaitLoadResult()
                Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i)
                container.removeAllViews()
                Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i)
                // Takes the preloaded ad, or null if it failed or none was started, in which case
                // the next slot loads its own.
                current = deferred?.await()
                Logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            i++
        }
        AdSessionState.setActive(false)
        onFinished?.invoke()
    }
}
