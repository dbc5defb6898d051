/*
 * Suspending helper that has the ad requester load an ad for the activity.
 */
package com.garleria.quakewarning

import androidx.fragment.app.FragmentActivity

private suspend fun DialogManager.showInterstitialCoroutine(activity: FragmentActivity) {
    adRequester.loadAd(activity, true)
}
