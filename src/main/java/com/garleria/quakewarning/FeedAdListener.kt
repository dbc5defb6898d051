package com.garleria.quakewarning

import android.view.View
import com.windmill.sdk.natives.WMNativeAdData

/** Events of one feed (native) ad; every method has an empty default, callers override what they need. */
interface FeedAdListener {
    fun onAdLoaded(adData: WMNativeAdData) {}
    fun onLoadFailed() {}
    fun onRenderSuccess(adView: View, width: Float, height: Float) {}
    fun onRenderFail() {}
    fun onAdReady(adView: View) {}
    fun onAdShow() {}
    fun onAdClick() {}
    fun onDislike() {}
    fun onAdClosed() {}
}
