package com.dramero.base.base

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.garleria.quakewarning.FeedAdListener
import kotlinx.coroutines.delay

/**
 * The screen base with ads: every ad call goes to an [AdBridgeDelegate] bound to this activity before the
 * screen's own setup runs.
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    private val adBridgeDelegate = AdBridgeDelegate()

    private companion object {
        /** Set when the whole app goes to the background (no activity started any more). */
        var inBackground = false

        init {
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    inBackground = true
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        adBridgeDelegate.bindAdBridgeDelegate(this)
        super.onCreate(savedInstanceState)
        if (enterLoadInterstitialAd()) {
            adStartInterstitial()
        }
    }

    /** True when the screen shows an interstitial as it opens. */
    open fun enterLoadInterstitialAd(): Boolean = false

    override fun onResume() {
        super.onResume()
        if (inBackground) {
            inBackground = false
            fromBack()
        }
    }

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
     * [onFailed] runs before them when no ad was loaded.
     */
    fun adStartInterstitial(
        onShow: () -> Unit = {},
        onAdClose: () -> Unit = {},
        onFailed: () -> Unit = {},
        onAdFinish: () -> Unit = {}
    ) {
        var loaded = false
        adBridgeDelegate.adStartInterstitial(onShow, {
            if (!loaded) onFailed()
            onAdClose()
            onAdFinish()
        }, { loaded = true })
    }

    /** [count] interstitials in a row (fewer under the ad policy); [onAdClose] runs when the first one closes. */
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

    /** One splash ad into [adContainer]; [onJump] runs when it closes, or at once when there is none. */
    fun startHotLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, adScene: String, onJump: () -> Unit) {
        adBridgeDelegate.startHotLaunchSplash(activity, adContainer, adScene, {}, onJump)
    }

    /** The cold-start chain of splash ads into [adContainer]; [onJump] runs once it is over. */
    fun startColdLaunchSplash(activity: FragmentActivity, adContainer: ViewGroup, onJump: () -> Unit) {
        adBridgeDelegate.startColdLaunchSplash(activity, adContainer, {}, onJump)
    }
}
