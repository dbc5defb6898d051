package com.garleria.quakewarning

import androidx.fragment.app.FragmentActivity
import com.windmill.sdk.splash.WMSplashAd

/**
 * Runs a single splash-ad load. Returns (ad, callback) or null if no ad was loaded.
 */
private suspend fun SplashAdManager.runSplashAdTask(
    activity: FragmentActivity,
    placementId: String,
    retryCount: Int,
    onDismiss: () -> Unit
): Pair<WMSplashAd, SplashAdManager.LoadCallback>? {
    val callback = SplashAdManager.LoadCallback(onDismiss)
    val ad = loadAdWithRetries(activity, placementId, callback, retryCount)
    return ad?.let { it to callback }
}
