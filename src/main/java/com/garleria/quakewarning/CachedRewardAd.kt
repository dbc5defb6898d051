package com.garleria.quakewarning

import com.windmill.sdk.reward.WMRewardAd

/** A loaded reward video waiting in the queue, with the request id it was loaded under. */
data class CachedRewardAd(val requestId: String, val ad: WMRewardAd)
