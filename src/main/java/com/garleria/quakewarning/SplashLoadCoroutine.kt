package com.garleria.quakewarning

import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.util.Log
import com.windmill.sdk.splash.WMSplashAd

/**
 *  Logs the request and loads a splash ad through the manager.
 */
private suspend fun DialogManager.loadSplashAd(
    activity: FragmentActivity,
    placementId: String,
    callback: AdListener,
    logTag: String
): WMSplashAd? {
    Log.d(StringDecoder.P(byteArrayOf(), byteArrayOf()), StringDecoder.P(byteArrayOf(), byteArrayOf()) + logTag)
    return loadAd(activity, logTag, callback, placementId)
}
