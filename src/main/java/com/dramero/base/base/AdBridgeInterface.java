/*
 * Declares the ad requests a screen can make: binding an AdBaseActivity, hot and cold launch
 * splashes, interstitials, feed ads in a container, reward videos and a counted interstitial.
 * Every method returns void, so results come back only through the Function0 callbacks or the
 * FeedAdListener.
 */
package com.dramero.base.base;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.garleria.quakewarning.FeedAdListener;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** The ad calls a screen can make; AdBridgeDelegate carries them out. */
public interface AdBridgeInterface {
    /**
     * Takes the activity with wildcard type arguments, so any AdBaseActivity subclass can be bound
     * whatever its view model and binding types.
     */
    void bindAdBridgeDelegate(AdBaseActivity<?, ?> activity);

    void startHotLaunchSplash(FragmentActivity activity, ViewGroup adContainer, String adScene, Function0<Unit> onShow, Function0<Unit> onJump);

    void startColdLaunchSplash(FragmentActivity activity, ViewGroup adContainer, Function0<Unit> onShow, Function0<Unit> onJump);

    void adStartInterstitial(Function0<Unit> onShow, Function0<Unit> onClose, Function0<Unit> onLoaded);

    void adStartFeed(ViewGroup containerView, FeedAdListener feedAdListener, String from, boolean isDarkMode, boolean isSmall);

    void startRewardVideoAD(boolean autoShow, Function0<Unit> onShow, Function0<Unit> onReward, Function0<Unit> inValid, Function0<Unit> always, boolean isSkipAdVideo);

    void prepareVideo(FragmentActivity activity);

    void showCustomCountInAd(int count, boolean flag, long timeMillis, Function0<Unit> onShow, Function0<Unit> onClose, Function0<Unit> onLoaded);
}
