/*
 * Listens to one splash-ad attempt started through DialogManager.showAd and reacts to what happens
 * to it. A load error picks a retry delay of 0 or 500 ms from the error code and a flag in
 * KeyValueStore, then posts another showAd call on the manager's handler. A shown ad starts one
 * more showAd call with 4 unless showSucceeded is already set. A close clears
 * DialogManager.adShowing before running onDismiss. The shared BooleanRef and the static
 * failureCount carry state from one attempt to the next.
 */
package com.garleria.quakewarning

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import kotlin.jvm.internal.Ref

/**
 * Listener for a single [DialogManager.showAd] attempt. Errors schedule another
 * attempt on the manager's main handler.
 */
private class SplashAdCallback(
    private val manager: DialogManager,
    private val activity: FragmentActivity,
    private val container: ViewGroup,
    private val onDismiss: () -> Unit,
    private val onAdClosed: (() -> Unit)?,
    private val showSucceeded: Ref.BooleanRef,
    private val retryCount: Int,
    private val sceneTag: String?
) : AdListener {
    
    override fun onAdShown(adInfo: AdInfo?) {
        Logger.i(
            StringDecoder.P(byteArrayOf(), byteArrayOf()),
            StringDecoder.P(byteArrayOf(), byteArrayOf())
        )
        Logger.d(StringDecoder.P(byteArrayOf(), byteArrayOf()))
        // showSucceeded is shared across attempts, so only the first onAdShown on a given ref
        // makes the follow-up showAd call; setting it afterwards makes later calls skip this
        // block.
        if (!showSucceeded.element) {
            // The container is cleared only while the static failure count is below the configured
            // number of splash retries.
            if (DialogManager.failureCount < AppSettings.INSTANCE.getSplashRetries()) {
                container.removeAllViews()
            }
            manager.showAd(activity, container, onDismiss, onAdClosed, 4, sceneTag)
        }
        showSucceeded.element = true
    }

    override fun onLoadError(err: WindMillError?) {
        Logger.d(StringDecoder.P(byteArrayOf(), byteArrayOf()) + err?.errorCode)
        Logger.e(
            StringDecoder.P(byteArrayOf(), byteArrayOf()),
            StringDecoder.P(byteArrayOf(), byteArrayOf()) + err?.message
        )

        // Only errors with code 700000, 700100 or 700300 take the flag path; any other code, or a
        // null err, waits 500 ms.
        val useTurboRetry = err != null && (
            err.errorCode == 700000 ||
            err.errorCode == 700100 ||
            err.errorCode == 700300
        )

        val delayMs = if (useTurboRetry) {
            val shouldForceRefresh = KeyValueStore.getString(StringDecoder.P(byteArrayOf(), byteArrayOf()), "") ==
                StringDecoder.P(byteArrayOf(), byteArrayOf())

            if (shouldForceRefresh) {
                // Already flagged: count the attempt and retry at once
                DialogManager.failureCount++
                0L
            } else {
                // The first matching error sets the flag and waits 500 ms, so a second matching
                // error finds the flag set and retries at once.
                KeyValueStore.putString(
                    StringDecoder.P(byteArrayOf(), byteArrayOf()),
                    StringDecoder.P(byteArrayOf(), byteArrayOf())
                )
                500L
            }
        } else {
            500L
        }

        Logger.e(StringDecoder.P(byteArrayOf(), byteArrayOf()),
            StringDecoder.P(byteArrayOf(), byteArrayOf()) + "$delayMs" + StringDecoder.P(byteArrayOf(), byteArrayOf())
        )
        // Posting to the manager's handler puts off the retry by delayMs rather than calling
        // showAd inside this listener.
        manager.handler.postDelayed(
            { retryShowAd(manager, activity, container, onDismiss, onAdClosed) },
            delayMs
        )
    }

    override fun onAdClosed(adInfo: AdInfo?) {
        // Cleared before onDismiss runs, so any code that onDismiss starts sees that no ad is
        // showing.
        DialogManager.adShowing = false
        Logger.d(StringDecoder.P(byteArrayOf(), byteArrayOf()))
        onDismiss()
    }

    override fun onAdStatus(p0: String) = Unit
    override fun onAdClicked(adInfo: AdInfo?) = Unit

    companion object {
        private fun retryShowAd(
            manager: DialogManager,
            activity: FragmentActivity,
            container: ViewGroup,
            onDismiss: () -> Unit,
            onAdClosed: (() -> Unit)?
        ) {
            // Retry with the default scene tag
            manager.showAd(activity, container, onDismiss, onAdClosed, 5)
        }
    }
}
