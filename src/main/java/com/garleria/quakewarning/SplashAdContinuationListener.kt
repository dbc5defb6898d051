/*
 * Bridges WindMill splash-ad callbacks into a suspended coroutine and into ad reporting. The
 * caller supplies a continuation and an object reference whose element holds the splash ad. A load
 * failure resumes the continuation with null. A successful load resumes it with the referenced ad,
 * unless AdManager.hasConsent() is true. Show, click and close events log and forward to the
 * optional AdListener, and showing also reports revenue for the current DialogManager.requestId.
 */
package com.garleria.quakewarning

import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.IWMSplashEyeAd
import com.windmill.sdk.splash.WMSplashAd
import com.windmill.sdk.splash.WMSplashAdListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * adRef is read only when the load succeeds, so the caller may fill its element after building
 * this listener; if it is still null then, the coroutine resumes with null.
 */
class SplashAdContinuationListener(
    private val listener: AdListener?,
    private val placementId: String,
    private val sourceTag: String,
    private val adRef: Ref.ObjectRef<WMSplashAd?>,
    private val continuation: Continuation<WMSplashAd?>
) : WMSplashAdListener {

    override fun onSplashAdClicked(adInfo: AdInfo) {
        Log2.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        listener?.onAdClicked(adInfo)
    }

    override fun onSplashAdFailToLoad(error: WindMillError, message: String) {
        Log2.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$error")
        listener?.onLoadError(error)
        AdReporter.reportEvent(DialogManager.requestId, -1, error.errorCode.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), placementId, 0)
        // A continuation accepts only one resume, so this callback and the success callback must
        // not both fire for one load.
        continuation.resume(null)
    }

    override fun onSplashAdSuccessLoad(adInfo: String) {
        Log2.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        listener?.onAdStatus(adInfo)

        // When consent is reported, the listener gets a null load error and the caller gets no ad.
        if (AdManager.hasConsent()) {
            listener?.onLoadError(null)
            continuation.resume(null)
        } else {
            // Report the eCPM of every cached ad matching the loaded placement
            val loadedAds = adRef.element?.checkValidAdCaches()
            loadedAds?.forEach { ad ->
                if (ad.placementId == adInfo) {
                    ad.geteCPM()?.let { cpm ->
                        val floatCPM = cpm.toFloatOrNull()
                        // Non-numeric eCPM text gives 0, and numbers are truncated, so "12.7"
                        // becomes 12.
                        val intCPM = floatCPM?.toInt() ?: 0
                        AdReporter.reportEvent(
                            DialogManager.requestId,
                            1,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            CodeFormatter.formatCode(ad.networkId),
                            placementId,
                            intCPM
                        )
                    }
                }
            }
            AdReporter.reportLoaded(adRef.element, placementId, DialogManager.requestId)
            continuation.resume(adRef.element)
        }
    }

    override fun onSplashAdSuccessPresent(adInfo: AdInfo) {
        adInfo.let {
            ad -> ad.geteCPM()?.let { cpm ->
                val sourcePlacementId = placementId
                val floatCPM = cpm.toFloatOrNull()
                val intCPM = floatCPM?.toInt() ?: 0
                // Adds this impression's eCPM to a stored integer that defaults to 0; for example,
                // a stored 30 plus 12 gives a total of 42.
                val totalCount = (PreferenceStore2.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) as Int) + intCPM
                AdReporter.reportRevenue(
                    CodeFormatter.formatCode(ad.networkId),
                    sourcePlacementId,
                    intCPM,
                    totalCount,
                    sourceTag
                )
                AdReporter.reportEvent(
                    DialogManager.requestId,
                    2,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    CodeFormatter.formatCode(ad.networkId),
                    sourcePlacementId,
                    intCPM
                )
                // Called last, so it follows both reports above for the same request id.
                AdReporter.flush(DialogManager.requestId)
            }
        }
        // This runs even when the eCPM is null, so the listener hears of every shown ad while
        // reporting is skipped.
        listener?.onAdShown(adInfo)
    }

    override fun onSplashClosed(adInfo: AdInfo, ad: IWMSplashEyeAd?) {
        Log2.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        listener?.onAdClosed(adInfo)
    }
}
