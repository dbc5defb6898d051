package com.garleria.quakewarning

/** Progress of one reward video load and show; every method has an empty default. */
interface RewardAdCallback {
    fun onStart() {}
    fun onLoaded() {}
    fun onAdShow() {}
    fun onRewarded() {}
    fun onClosed() {}
    fun onError(code: Int, msg: String?) {}
    fun onRetry(attempt: Int) {}
    fun onWait(remaining: Int) {}
    fun onFailed() {}
}
