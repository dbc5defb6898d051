package com.garleria.quakewarning

import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo

/** Events of one splash ad load and show. */
interface AdListener {
    fun onAdStatus(p0: String)
    fun onAdShown(adInfo: AdInfo?)
    fun onAdClicked(adInfo: AdInfo?)
    fun onAdClosed(adInfo: AdInfo?)
    fun onLoadError(error: WindMillError?)
}
