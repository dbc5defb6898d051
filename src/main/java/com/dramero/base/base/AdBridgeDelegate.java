/*
 * Gates each ad request on the project config and forwards it to a WarningHelper built in
 * bindAdBridgeDelegate, which also stores the host activity. When ads are uninitialized or the app
 * is ad-free, the caller's fallback runs at once instead: onJump for splashes, onClose for
 * interstitials, onReward then always for reward videos, and nothing for feeds. Interstitial, feed
 * and reward requests are also blocked while AppResumeHelper reports resuming. The two
 * interstitial paths share the AdTask.INSTANCE show-interstitial flag. Callback wrappers read the
 * stored activity only when they fire and post to its UI thread.
 */
package com.dramero.base.base;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dramero.base.config.ProjectConfig;
import com.garleria.quakewarning.AdPolicy;
import com.garleria.quakewarning.AppResumeHelper;
import com.garleria.quakewarning.FeedAdListener;
import com.garleria.quakewarning.WarningHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Forwards ad requests to WarningHelper. bindAdBridgeDelegate must run first; until then
 * adBridge and activity are null, and most paths throw an uninitialized-property exception.
 */
public final class AdBridgeDelegate implements AdBridgeInterface {
    /**
     * Replaced on every bind, so binding again with a new activity drops the reference to the
     * previous helper.
     */
    private WarningHelper adBridge;
    /**
     * Read by every callback wrapper at the moment it fires, not when the wrapper is built, so a
     * rebind sends pending callbacks to the newest activity's UI thread.
     */
    private AdBaseActivity<?, ?> activity;

    @Override
    public void bindAdBridgeDelegate(AdBaseActivity<?, ?> activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        adBridge = new WarningHelper(activity);
    }

    @Override
    public void startHotLaunchSplash(FragmentActivity activity, ViewGroup adContainer, String adScene, Function0<Unit> onShow, Function0<Unit> onJump) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(adScene, "adScene");
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        // Ad-free or uninitialized ads skip the splash entirely; onJump is the only callback that
        // runs, and since it is optional, a null onJump leaves the caller with no signal at all.
        if (ProjectConfig.INSTANCE.getConfig().isADFree() || !ProjectConfig.INSTANCE.getConfig().adIsInitialized()) {
            if (onJump != null) {
                onJump.invoke();
                return;
            }
            return;
        }
        // adScene is forwarded only on the hot-launch path; the cold-launch variant calls
        // showDelayed without a scene.
        adBridge.showAlert(activity, adContainer, adScene, onShow, onJump);
    }

    @Override
    public void startColdLaunchSplash(FragmentActivity activity, ViewGroup adContainer, Function0<Unit> onShow, Function0<Unit> onJump) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        // Same gate as the hot-launch splash, so neither splash checks AppResumeHelper.
        if (ProjectConfig.INSTANCE.getConfig().isADFree() || !ProjectConfig.INSTANCE.getConfig().adIsInitialized()) {
            if (onJump != null) {
                onJump.invoke();
                return;
            }
            return;
        }
        adBridge.showDelayed(activity, adContainer, onShow, onJump);
    }

    @Override
    public void adStartInterstitial(Function0<Unit> onShow, Function0<Unit> onClose, Function0<Unit> onLoaded) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        // Any of the three blocking conditions reports the interstitial as closed at once, so
        // callers waiting on onClose can continue; onShow and onLoaded never run on this path.
        if (!ProjectConfig.INSTANCE.getConfig().adIsInitialized() || ProjectConfig.INSTANCE.getConfig().isADFree() || AppResumeHelper.isResuming()) {
            onClose.invoke();
            return;
        }
        // Once AdPolicy is ready, the shared flag admits a single interstitial: the first request
        // sets it and proceeds, and later ones close immediately because nothing here clears it.
        // Before readiness the flag is neither checked nor set.
        if (AdPolicy.isReady()) {
            if (AdTask.INSTANCE.isShowInterstitial()) {
                onClose.invoke();
                return;
            }
            AdTask.INSTANCE.setShowInterstitial(true);
        }
        // Each runner wraps a caller callback so WarningHelper can invoke it from any thread; the
        // argument order is loaded, show, close.
        adBridge.showWithDelay(activity, new LoadedRunner(onLoaded), new ShowRunner(onShow), new CloseRunner(onClose));
    }

    @Override
    public void adStartFeed(ViewGroup containerView, FeedAdListener feedAdListener, String from, boolean isDarkMode, boolean isSmall) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Feeds have no fallback callback, so a blocked request returns without touching
        // feedAdListener.
        if (!ProjectConfig.INSTANCE.getConfig().adIsInitialized() || ProjectConfig.INSTANCE.getConfig().isADFree() || AppResumeHelper.isResuming()) {
            return;
        }
        adBridge.showDialog(activity, containerView, feedAdListener, from, isDarkMode, isSmall, 0.0f);
    }

    @Override
    public void startRewardVideoAD(boolean autoShow, Function0<Unit> onShow, Function0<Unit> onReward, Function0<Unit> inValid, Function0<Unit> always, boolean isSkipAdVideo) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onReward, "onReward");
        Intrinsics.checkNotNullParameter(inValid, "inValid");
        Intrinsics.checkNotNullParameter(always, "always");
        // Both blocked branches grant the reward without showing anything, running onReward then
        // always, the same order the reward callback uses below.
        if (!ProjectConfig.INSTANCE.getConfig().adIsInitialized()) {
            onReward.invoke();
            always.invoke();
        } else if (ProjectConfig.INSTANCE.getConfig().isADFree() || isSkipAdVideo || AppResumeHelper.isResuming()) {
            onReward.invoke();
            always.invoke();
        } else {
            // Four callbacks go in this order: the first forwards to onShow, the second runs
            // inValid then always, the third runs onReward then always, and the fourth does
            // nothing. Unlike the interstitial wrappers, none of them switch to the UI thread.
            adBridge.showWithFlags(activity, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    invokeShow();
                    return Unit.INSTANCE;
                }

                public final void invokeShow() {
                    onShow.invoke();
                }
            }, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    invokeInvalid();
                    return Unit.INSTANCE;
                }

                public final void invokeInvalid() {
                    inValid.invoke();
                    always.invoke();
                }
            }, new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    invokeReward();
                    return Unit.INSTANCE;
                }

                public final void invokeReward() {
                    onReward.invoke();
                    always.invoke();
                }
            }, new Function0<Unit>() {

                // Nothing to do for this callback.
                @Override
                public Unit invoke() {
                    return Unit.INSTANCE;
                }
            }, autoShow, false, true);
        }
    }

    @Override
    public void prepareVideo(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Prefetching is skipped only when ads are uninitialized; ad-free status and resuming are
        // not checked here.
        if (ProjectConfig.INSTANCE.getConfig().adIsInitialized()) {
            WarningHelper adBridge = this.adBridge;
            // The explicit check turns an unbound delegate into an uninitialized-property
            // exception naming adBridge; the null assignment after it is never reached.
            if (adBridge == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adBridge");
                adBridge = null;
            }
            adBridge.prefetchAsync(activity);
        }
    }

    @Override
    public void showCustomCountInAd(int count, boolean flag, long timeMillis, Function0<Unit> onShow, Function0<Unit> onClose, Function0<Unit> onLoaded) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        if (!ProjectConfig.INSTANCE.getConfig().adIsInitialized() || ProjectConfig.INSTANCE.getConfig().isADFree() || AppResumeHelper.isResuming()) {
            onClose.invoke();
            return;
        }
        // showCount stays 1 when this call is the one that sets the shared interstitial flag.
        int showCount = 1;
        // The outer test excludes exactly the case where AdPolicy is ready and the flag is already
        // set, which falls through to onClose below. Example with count 3: when not ready,
        // showCount becomes 3 and the flag is left alone; when ready with the flag clear,
        // showCount stays 1 and the flag is set.
        if (!AdPolicy.isReady() || !AdTask.INSTANCE.isShowInterstitial()) {
            if (AdPolicy.isReady()) {
                if (!AdTask.INSTANCE.isShowInterstitial()) {
                    AdTask.INSTANCE.setShowInterstitial(true);
                } else {
                    showCount = count;
                }
            } else {
                showCount = count;
            }
            WarningHelper adBridge = this.adBridge;
            if (adBridge == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adBridge");
                adBridge = null;
            }
            // The three delay callbacks are empty; only onShow, onClose and onLoaded reach the
            // caller, each posted to the bound activity's UI thread.
            adBridge.showCustomAd(this.activity, showCount, flag, timeMillis, new WarningHelper.Callback() {

                @Override
                public void delayOnShow() {
                }

                @Override
                public void delayLoaded() {
                }

                @Override
                public void delayOnClose() {
                }

                @Override
                public void onShow() {
                    Activity currentActivity = AdBridgeDelegate.this.activity;
                    if (currentActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        currentActivity = null;
                    }
                    currentActivity.runOnUiThread(() -> onShow.invoke());
                }

                @Override
                public void onClose() {
                    Activity currentActivity = AdBridgeDelegate.this.activity;
                    if (currentActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        currentActivity = null;
                    }
                    currentActivity.runOnUiThread(() -> onClose.invoke());
                }

                @Override
                public void onLoaded() {
                    Activity currentActivity = AdBridgeDelegate.this.activity;
                    if (currentActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        currentActivity = null;
                    }
                    currentActivity.runOnUiThread(() -> onLoaded.invoke());
                }
            });
            return;
        }
        // Reached only when AdPolicy is ready and an earlier interstitial has already set the
        // flag.
        onClose.invoke();
    }

    // Runs the wrapped callback on the UI thread.
    private final class ShowRunner extends Lambda<Unit> implements Function0<Unit> {
        /**
         * Held so invokeAction can post it later; the activity is looked up at that time, not at
         * construction.
         */
        final Function0<Unit> onShow;

        @Override
        public Unit invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        /**
         * invoke returns Unit right after posting, so the wrapped callback runs later on the UI
         * thread, not inside WarningHelper's call.
         */
        public final void invokeAction() {
            Activity currentActivity = AdBridgeDelegate.this.activity;
            if (currentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                currentActivity = null;
            }
            currentActivity.runOnUiThread(() -> onShow.invoke());
        }

        ShowRunner(Function0<Unit> onShow) {
            // An arity of 0 matches Function0, whose invoke takes no arguments.
            super(0);
            this.onShow = onShow;
        }
    }

    // Runs the wrapped callback on the UI thread.
    private final class CloseRunner extends Lambda<Unit> implements Function0<Unit> {
        final Function0<Unit> onClose;

        @Override
        public Unit invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            Activity currentActivity = AdBridgeDelegate.this.activity;
            if (currentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                currentActivity = null;
            }
            currentActivity.runOnUiThread(() -> onClose.invoke());
        }

        CloseRunner(Function0<Unit> onClose) {
            super(0);
            this.onClose = onClose;
        }
    }

    // Runs the wrapped callback on the UI thread.
    private final class LoadedRunner extends Lambda<Unit> implements Function0<Unit> {
        final Function0<Unit> onLoaded;

        @Override
        public Unit invoke() {
            invokeAction();
            return Unit.INSTANCE;
        }

        public final void invokeAction() {
            Activity currentActivity = AdBridgeDelegate.this.activity;
            if (currentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                currentActivity = null;
            }
            currentActivity.runOnUiThread(() -> onLoaded.invoke());
        }

        LoadedRunner(Function0<Unit> onLoaded) {
            super(0);
            this.onLoaded = onLoaded;
        }
    }
}
