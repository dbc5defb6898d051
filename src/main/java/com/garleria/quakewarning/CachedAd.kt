package com.garleria.quakewarning

import com.windmill.sdk.interstitial.WMInterstitialAd

/** A loaded interstitial waiting in the queue, with the request id it was loaded under. */
data class CachedAd(val requestId: String, val ad: WMInterstitialAd)
