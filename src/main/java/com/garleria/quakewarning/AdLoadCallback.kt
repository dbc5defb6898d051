package com.garleria.quakewarning

/** Progress of one interstitial load and show; every method has an empty default. */
interface AdLoadCallback {
    fun onLimit(maxLoads: Int) {}
    fun onProgress(loading: Int) {}
    fun onSuccess() {}
    fun onReady() {}
    fun onShown() {}
    fun onClicked() {}
    fun onClosed() {}
    fun onError(errorCode: Int, toErrorString: String) {}
}
