package com.garleria.quakewarning

import androidx.fragment.app.FragmentActivity

private suspend fun SplashAdManager.showInterstitialCoroutine(activity: FragmentActivity) {
    sharedInterstitialManager.consumeAd(activity, true)
}
