package com.garleria.quakewarning

import androidx.fragment.app.FragmentActivity

private suspend fun SplashAdManager.showAdCoroutine(activity: FragmentActivity) {
    sharedWarningController.showAdOnUiThread(activity, true)
}
