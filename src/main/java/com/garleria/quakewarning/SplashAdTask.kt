package com.garleria.quakewarning

import androidx.fragment.app.FragmentActivity
import com.windmill.sdk.splash.WMSplashAd

/**
 * Runs a single splash-ad load. Returns (ad, callback) or null if no ad was loaded.
 */
internal suspend fun DialogManager.runSplashAdTask(
    activity: FragmentActivity,
    placementId: String,
    retryCount: Int,
    onDismiss: () -> Unit
): Pair<WMSplashAd, DialogManager.LoadCallback>? {
    val callback = DialogManager.LoadCallback(onDismiss)
    val ad = loadAdWithRetries(activity, placementId, callback, retryCount)
    return ad?.let { it to callback }
}
