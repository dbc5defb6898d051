/*
 * Checks AdManager's state before each ad request and sends it to the matching presenter:
 * interstitial loads go to InterstitialAdManager, reward ads to WarningController, dialog ads to
 * DialogManager and an inline panel to WarningPanel. Each presenter is built lazily by its getter
 * on first use. A main-looper Handler drives retries. When ads are blocked or consent is set, no
 * ad is requested and the caller's callbacks are invoked directly, in their normal order. While
 * UsageState reports started, the interstitial paths re-post themselves every second until it
 * stops.
 */
package com.garleria.quakewarning;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.Lazy;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.didichuxing.doraemonkit.util.ScreenUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WarningHelper {

    /**
     * Each delegate builds its object on the first getter call and returns that same object
     * afterwards. DialogManager and WarningPanel keep the activity given to the constructor, even
     * when later methods pass in a different activity.
     */
    public final Lazy dialog$delegate;
    public final Lazy notifier$delegate;
    public final Lazy dataSource$delegate;
    public final Lazy panel$delegate;
    /**
     * The handler is bound to the main looper, so delayed retries run on the UI thread whichever
     * thread called showWarning or showWithDelay.
     */
    public final Lazy handler$delegate;

    public WarningHelper(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.dialog$delegate = LazyKt.lazy(() -> new DialogManager(fragmentActivity));
        this.notifier$delegate = LazyKt.lazy(() -> new WarningController());
        this.dataSource$delegate = LazyKt.lazy(() -> new InterstitialAdManager());
        this.panel$delegate = LazyKt.lazy(() -> new WarningPanel(fragmentActivity));
        this.handler$delegate = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    }

    /**
     * Runs from the runnable that showDialog posts to the container. The width is in dp and is
     * written back into the mutable holder, so the fallbacks below can replace it before
     * rendering.
     */
    public static final void showPanelInGroup(WidthHolder widthHolder, ViewGroup viewGroup, WarningHelper warningHelper, FragmentActivity fragmentActivity, FeedAdListener feedAdListener, boolean z) {
        Intrinsics.checkNotNull(widthHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(warningHelper, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Too small a width falls back to the container's inner width, then to the screen width
        if (widthHolder.width <= 100.0F) {
            // When start or end padding reads 0, left or right padding is used instead.
            int paddingStart = viewGroup.getPaddingStart();
            if (paddingStart == 0) {
                paddingStart = viewGroup.getPaddingLeft();
            }
            int paddingEnd = viewGroup.getPaddingEnd();
            if (paddingEnd == 0) {
                paddingEnd = viewGroup.getPaddingRight();
            }
            // Worked example: a 1080 px container with 24 px padding on each side at density 3.0
            // gives (1080 − 24 − 24) / 3 = 344 dp.
            widthHolder.width = ((float) (viewGroup.getWidth() - paddingStart) - ((float) paddingEnd)) / ((float) ScreenUtils.getScreenDensity());
        }
        // A container that is not yet laid out reports width 0, so the result is 100 or less
        // again. The screen width is used then, for example 1080 px / 3.0 = 360 dp.
        if (widthHolder.width <= 100.0F) {
            widthHolder.width = ((float) ScreenUtils.getScreenWidth()) / ((float) ScreenUtils.getScreenDensity());
        }
        // The panel is the lazily built instance that holds the constructor's activity, but this
        // call passes the current activity explicitly.
        warningHelper.getPanel().loadAndRender(fragmentActivity, viewGroup, widthHolder.width, feedAdListener, z);
    }

    /**
     * Target of the runnable that showWarning posts. It re-enters showWarning with the same
     * arguments, so the blocked, consent and started checks are all evaluated again on each retry.
     */
    public static final void retryShowWarning(WarningHelper warningHelper, FragmentActivity fragmentActivity, int i, boolean z, long j, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06) {
        Intrinsics.checkNotNull(warningHelper, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function02, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function03, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function04, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function05, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function06, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warningHelper.showWarning(fragmentActivity, i, z, j, function0, function02, function03, function04, function05, function06);
    }

    /**
     * Target of the runnable that showWithDelay posts. It re-enters showWithDelay so every gate is
     * checked again.
     */
    public static final void retryShowWithDelay(WarningHelper warningHelper, FragmentActivity fragmentActivity, Function0 function0, Function0 function02, Function0 function03) {
        Intrinsics.checkNotNull(warningHelper, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function02, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function03, StringDecoder.decode(new byte[]{}, new byte[]{}));
        warningHelper.showWithDelay(fragmentActivity, function0, function02, function03);
    }

    /**
     * Static accessor that lets the nested PrefetchTask reach the lazily created notifier of its
     * enclosing helper.
     */
    public static final WarningController notifierOf(WarningHelper warningHelper) {
        return warningHelper.getNotifier();
    }

    /**
     * function0 to function03 form the primary loaded, show and close trio; function04 to
     * function06 form the delayed trio. i, z and j are only forwarded to startLoad or to a retry.
     * When no ad is requested, z decides which trio fires.
     */
    public final void showWarning(FragmentActivity fragmentActivity, int i, boolean z, long j, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function0<Unit> function05, Function0<Unit> function06) {
        FragmentActivity fragmentActivity2 = fragmentActivity;
        Function0<Unit> function07 = function0;
        Function0<Unit> function08 = function02;
        Function0<Unit> function09 = function04;
        Function0<Unit> function010 = function05;
        Intrinsics.checkNotNull(fragmentActivity2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function07, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function08, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Function0<Unit> function011 = function03;
        Intrinsics.checkNotNull(function011, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function04, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function05, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function06, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager adInitializer = AdManager.INSTANCE;
        // If ads are blocked, the delayed trio fires when z is true and the primary trio
        // otherwise, each in loaded, show, close order. The return keeps the primary trio from
        // running as well.
        if (adInitializer.isAdsBlocked()) {
            Log2.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (z) {
                function09.invoke();
                function010.invoke();
                function06.invoke();
                return;
            }
            function07.invoke();
            function08.invoke();
            function011.invoke();
        } else if (adInitializer.hasConsent()) {
            Log2.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (z) {
                function09.invoke();
                function010.invoke();
                function06.invoke();
                return;
            }
            function07.invoke();
            function08.invoke();
            function011.invoke();
        } else if (!UsageState.INSTANCE.isStarted()) {
            getDataSource().startLoad(fragmentActivity2, i, z, j, function0, function02, function03, function04, function05, function06);
        } else {
            // While a session is started, the same request is retried after 1000 ms. The loop
            // repeats for as long as isStarted() stays true.
            getHandler().postDelayed(() -> retryShowWarning(this, fragmentActivity2, i, z, j, function0, function02, function03, function04, function05, function06), 1000L);
        }
    }

    /** Events of a run of interstitials (showCustomAd): the first ad's, then those of the ads after it. */
    public interface Callback {
        void delayOnShow();

        void delayLoaded();

        void delayOnClose();

        void onShow();

        void onClose();

        void onLoaded();
    }

    /**
     * Adapts Callback to showWarning. onLoaded, onShow and onClose fill the primary trio, and the
     * delay methods fill the delayed trio. When the ad is skipped, only one of the two groups
     * fires, chosen by z.
     */
    public final void showCustomAd(FragmentActivity fragmentActivity, int count, boolean z, long j, Callback callback) {
        showWarning(fragmentActivity, count, z, j,
                () -> { callback.onLoaded(); return Unit.INSTANCE; },
                () -> { callback.onShow(); return Unit.INSTANCE; },
                () -> { callback.onClose(); return Unit.INSTANCE; },
                () -> { callback.delayLoaded(); return Unit.INSTANCE; },
                () -> { callback.delayOnShow(); return Unit.INSTANCE; },
                () -> { callback.delayOnClose(); return Unit.INSTANCE; });
    }

    /**
     * Returns without any callback when ads are blocked, when consent is set, or when viewGroup is
     * null. f is the requested width in dp; a value of 100 or less triggers the fallbacks in
     * showPanelInGroup.
     */
    public final void showDialog(FragmentActivity fragmentActivity, ViewGroup viewGroup, FeedAdListener feedAdListener, String str, boolean z, boolean z2, float f) {
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager adInitializer = AdManager.INSTANCE;
        if (adInitializer.isAdsBlocked()) {
            return;
        }
        if (adInitializer.hasConsent()) {
            return;
        }
        // The holder is a mutable box, so the posted lambda can replace the width after measuring
        // the container.
        WidthHolder widthHolder = new WidthHolder();
        widthHolder.width = f;
        if (viewGroup != null) {
            // Posting moves the width read to a later turn of the UI thread instead of reading it
            // during this call.
            viewGroup.post(() -> showPanelInGroup(widthHolder, viewGroup, this, fragmentActivity, feedAdListener, z));
        }
    }

    /**
     * function02 may be null, and it is the only callback that fires when the ad is skipped; that
     * path also clears the UsageState flag. function0 is passed only to DialogManager.
     */
    public final void showAlert(FragmentActivity fragmentActivity, ViewGroup viewGroup, String str, Function0<Unit> function0, Function0<Unit> function02) {
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager adInitializer = AdManager.INSTANCE;
        if (adInitializer.isAdsBlocked()) {
            UsageState.INSTANCE.setFlag(false);
            if (function02 != null) {
                function02.invoke();
            }
        } else if (adInitializer.hasConsent()) {
            UsageState.INSTANCE.setFlag(false);
            if (function02 != null) {
                function02.invoke();
            }
        } else {
            getDialogManager().showDelayedWithDefaults(fragmentActivity, viewGroup, str, function0, function02);
        }
    }

    /**
     * Skips the ad the same way showAlert does but leaves the UsageState flag unchanged. Otherwise
     * it calls DialogManager.showAd with fixed trailing arguments.
     */
    public final void showDelayed(FragmentActivity fragmentActivity, ViewGroup viewGroup, Function0<Unit> function0, Function0<Unit> function02) {
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(viewGroup, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager adInitializer = AdManager.INSTANCE;
        if (adInitializer.isAdsBlocked()) {
            if (function02 != null) {
                function02.invoke();
            }
        } else if (adInitializer.hasConsent()) {
            if (function02 != null) {
                function02.invoke();
            }
        } else {
            getDialogManager().showAd(fragmentActivity, viewGroup, function0, function02, 2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * isAdEnabled is checked first, so the reward ad is shown whenever it is true, even with
     * consent set. Consent alone leads to the lifecycle dialog, which uses z and z3. The last
     * branch shows the reward ad again; z2 is used only on the reward-ad paths.
     */
    public final void showWithFlags(FragmentActivity fragmentActivity, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, boolean z, boolean z2, boolean z3) {
        FragmentActivity fragmentActivity2 = fragmentActivity;
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function02, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function03, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function04, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager adInitializer = AdManager.INSTANCE;
        if (adInitializer.isAdEnabled()) {
            getNotifier().showRewardAd(fragmentActivity2, function0, function02, function03, function04, z2, z3);
        } else if (adInitializer.hasConsent()) {
            showLifecycleDialog(fragmentActivity2, z, z3, function0, function02, function03, function04);
        } else {
            getNotifier().showRewardAd(fragmentActivity2, function0, function02, function03, function04, z2, z3);
        }
    }

    /**
     * The listener is registered before show is called, so events raised by show reach it.
     * function04 runs after both confirm and cancel, each time following the callback for that
     * outcome.
     */
    public final void showLifecycleDialog(FragmentActivity fragmentActivity, boolean z, boolean z2, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04) {
        ActivityLifecycleHooks.setListener(new LifecycleDialogListener() {
            @Override
            public void onConfirm() {
                function03.invoke();
                function04.invoke();
            }

            @Override
            public void onCancel() {
                function02.invoke();
                function04.invoke();
            }

            @Override
            public void onShow() {
                function0.invoke();
                // The show is recorded after the caller's show callback has run, passing the flag
                // z2.
                ShowRecorder.INSTANCE.record(fragmentActivity, z2);
            }

            // No callback is mapped to open or close events.
            @Override
            public void onOpen() {}

            @Override
            public void onClose() {}
        });
        ActivityLifecycleHooks.show(fragmentActivity, z);
    }

    /**
     * Uses the same gating as showWarning but with a single trio. When the ad is skipped, all
     * three callbacks run in order and none of them depends on a flag.
     */
    public final void showWithDelay(FragmentActivity fragmentActivity, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03) {
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function02, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(function03, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager adInitializer = AdManager.INSTANCE;
        if (adInitializer.isAdsBlocked()) {
            Log2.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            function0.invoke();
            function02.invoke();
            function03.invoke();
        } else if (adInitializer.hasConsent()) {
            Log2.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            function0.invoke();
            function02.invoke();
            function03.invoke();
        } else if (!UsageState.INSTANCE.isStarted()) {
            InterstitialAdManager dataSource = getDataSource();
            // The load is asked for with a delay of 0, and the fourth callback slot gets a no-op.
            dataSource.loadAdIfAllowed(fragmentActivity, 0L, function0, () -> Unit.INSTANCE, function02, function03);
        } else {
            // While a session is started, the request is retried every 1000 ms through
            // retryShowWithDelay.
            getHandler().postDelayed(() -> retryShowWithDelay(this, fragmentActivity, function0, function02, function03), 1000L);
        }
    }

    /**
     * Lazily builds the panel on first call, using the activity captured by the constructor.
     */
    public final WarningPanel getPanel() {
        return (WarningPanel) this.panel$delegate.getValue();
    }

    /**
     * Prefetches only when consent is unset and shouldSkipInit() is false. The work runs on the
     * activity's lifecycleScope, so it is cancelled when that activity is destroyed, and this
     * method returns at once.
     */
    public final void prefetchAsync(FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNull(fragmentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager adInitializer = AdManager.INSTANCE;
        if (!adInitializer.hasConsent() && !adInitializer.shouldSkipInit()) {
            // Suspend block that prefetches the notifier's content on the activity's lifecycle scope
            final class PrefetchTask extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                /**
                 * Coroutine state: 0 means not yet started, and 1 means resumed after
                 * loadRewardAd.
                 */
                public int label;

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int state = label;
                    // On resumption with state 1, only a failed result is rethrown, and the block
                    // then completes.
                    if (state != 0) {
                        if (state != 1) {
                            // Any state other than 0 or 1 is invalid and raises
                            // IllegalStateException.
                            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        WarningController notifier = WarningHelper.notifierOf(WarningHelper.this);
                        FragmentActivity activity = fragmentActivity;
                        // The state is set to 1 before the call, so that when loadRewardAd
                        // finishes and the coroutine resumes, invokeSuspend enters the completion
                        // branch.
                        label = 1;
                        // If loadRewardAd suspends, the suspension marker is returned. The
                        // coroutine machinery later calls invokeSuspend again with the call's
                        // result.
                        if (notifier.loadRewardAd(activity, true, null, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }

                /**
                 * Arity 2 matches the scope and continuation arguments of Function2.
                 */
                public PrefetchTask(Continuation<? super PrefetchTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                    // Each invoke creates a fresh instance through create and runs it, instead of
                    // reusing this object's state.
                    return ((PrefetchTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    // The scope value is ignored; only the completion is kept.
                    return (Continuation<Unit>) (Continuation) new PrefetchTask((Continuation) completion);
                }
            }
            // launch builds the running instance through create, so the instance made with a null
            // completion serves only as a factory.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchTask(null));
        }
    }

    /**
     * The first call creates the main-looper handler used for the retries in showWarning and
     * showWithDelay.
     */
    public final Handler getHandler() {
        return (Handler) this.handler$delegate.getValue();
    }

    /**
     * The interstitial loader shared by showWarning and showWithDelay, built on first use.
     */
    public final InterstitialAdManager getDataSource() {
        return (InterstitialAdManager) this.dataSource$delegate.getValue();
    }

    /**
     * The same notifier instance serves prefetchAsync and showWithFlags.
     */
    public final WarningController getNotifier() {
        return (WarningController) this.notifier$delegate.getValue();
    }

    /**
     * Built on first use and bound to the constructor's activity; showAlert and showDelayed use
     * it.
     */
    public final DialogManager getDialogManager() {
        return (DialogManager) this.dialog$delegate.getValue();
    }
}
