/*
 * Suspending helper that has the interstitial requester load a reward ad for the activity.
 */
package com.garleria.quakewarning

import androidx.fragment.app.FragmentActivity

private suspend fun DialogManager.showAdCoroutine(activity: FragmentActivity) {
    interstitialRequester.loadRewardAd(activity, true)
}
