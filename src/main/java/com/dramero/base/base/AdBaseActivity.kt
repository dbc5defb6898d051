package com.dramero.base.base

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.garleria.quakewarning.FeedAdListener
import kotlinx.coroutines.delay

/**
 * The screen base with ads: every ad call goes to an [AdBridgeDelegate] bound to this activity before the
 * screen's own setup runs.
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    private val adBridgeDelegate = AdBridgeDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        adBridgeDelegate.bindAdBridgeDelegate(this)
        super.onCreate(savedInstanceState)
        if (enterLoadInterstitialAd()) {
            adStartInterstitial()
        }
    }

    /** True when the screen shows an interstitial as it opens. */
    open fun enterLoadInterstitialAd(): Boolean = false

    /** Called when the app comes back from the background to this screen. */
    open fun fromBack() {}

    fun adStartFeed(container: ViewGroup) {
        adStartFeed(container, null, "", false)
    }

    fun adStartFeed(container: ViewGroup, listener: FeedAdListener?, from: String?, isDarkMode: Boolean) {
        adBridgeDelegate.adStartFeed(container, listener, from ?: "", isDarkMode, false)
    }

    @JvmName("adStartFeedIn")
    fun ViewGroup.adStartFeed() {
        adStartFeed(this)
    }

    /**
     * An interstitial. [onAdClose] and then [onAdFinish] run when it ends (at once when no ad may be shown);
     * [onFailed] runs before them when it ended without being shown.
     */
    fun adStartInterstitial(
        onShow: () -> Unit = {},
        onAdClose: () -> Unit = {},
        onFailed: () -> Unit = {},
        onAdFinish: () -> Unit = {}
    ) {
        var shown = false
        adBridgeDelegate.adStartInterstitial({ shown = true; onShow() }, {
            if (!shown) onFailed()
            onAdClose()
            onAdFinish()
        }, {})
    }

    /** [count] interstitials in a row (fewer under the ad policy); [onAdClose] runs when they are over. */
    fun showCustomCountInAd(
        count: Int,
        flag: Boolean,
        timeMillis: Long,
        onShow: () -> Unit = {},
        onAdClose: () -> Unit = {},
        onLoaded: () -> Unit = {}
    ) {
        adBridgeDelegate.showCustomCountInAd(count, flag, timeMillis, onShow, onAdClose, onLoaded)
    }

    /** Waits [millis], then shows one interstitial if [activity] is still open. */
    suspend fun countdownAd(millis: Long, activity: Activity) {
        delay(millis)
        if (!activity.isFinishing && !activity.isDestroyed) {
            adStartInterstitial()
        }
    }

    fun startHotLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, adScene: String, onJump: () -> Unit) {
        adBridgeDelegate.startHotLaunchSplash(activity, adContainer, adScene, {}, onJump)
    }

    fun startColdLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, onJump: () -> Unit) {
        adBridgeDelegate.startColdLaunchSplash(activity, adContainer, {}, onJump)
    }
}
