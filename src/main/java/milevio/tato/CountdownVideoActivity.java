/*
 * Plays a video with a countdown overlay and a close icon, reporting lifecycle events to the
 * shared SharedState instance. Playback reaching STATE_PLAYING reveals the overlay and starts the
 * countdown. A coroutine flow started on the lifecycle scope updates remainingSeconds and the text
 * on each tick and hides the overlay on completion. Pausing, errors, idle state and the close
 * dialog cancel the countdown job. Resuming restarts it from the current remainingSeconds. The
 * counting and hasShown flags gate startCountdown so that onShow is reported once and overlapping
 * flows are not started.
 */
package milevio.tato;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import video.player.res.ui.R;

import com.garleria.quakewarning.ByteStrings;
import com.garleria.quakewarning.CountdownCompletionBlock;
import com.garleria.quakewarning.CountdownFlowBlock;
import com.garleria.quakewarning.CountdownTickBlock;
import com.garleria.quakewarning.SharedInstanceHolder;
import com.garleria.quakewarning.SharedState;
import com.garleria.quakewarning.StartupBlock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public final class CountdownVideoActivity extends AppCompatActivity {


    /**
     * Intent extra keys, decoded once at class load and read in onCreate.
     */
    public static final String EXTRA_SKIPPABLE;
    public static final String EXTRA_FULLSCREEN;
    public static final String EXTRA_COUNTDOWN;
    public static final Companion companion;

    // 视频控件
    public VideoView videoView;
    // 容器与控件
    public View containerLayout;
    public View closeIcon;
    public TextView countdownText;

    // 倒计时参数
    public int totalSeconds = 10;
    /**
     * Seconds still to count; starts at totalSeconds and is overwritten by each tick, so a
     * restarted flow continues from where the last one stopped.
     */
    public int remainingSeconds;
    /**
     * Handle of the running countdown flow; kept so pause, error and close paths can cancel it.
     */
    public Job countdownJob;
    public boolean skippable = true;
    public boolean fullscreen;
    /**
     * True while a countdown flow is meant to run; only cancelCountdown clears it, and
     * startCountdown returns early while it is set.
     */
    public boolean counting;
    /**
     * Set on the first startCountdown so onShow is reported once and onResume only restarts a
     * countdown that has already begun.
     */
    public boolean hasShown;
    public ImageView posterImage;

    static {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        EXTRA_SKIPPABLE = ByteStrings.decode(new byte[]{}, new byte[]{});
        EXTRA_FULLSCREEN = ByteStrings.decode(new byte[]{}, new byte[]{});
        EXTRA_COUNTDOWN = ByteStrings.decode(new byte[]{}, new byte[]{});
        companion = new Companion();
    }

    public static final class Companion {
    }

    /**
     * While time remains, the close icon pauses the video, stops the countdown and asks for
     * confirmation; the exit choice reports onSkipped and finishes, the other restarts the
     * countdown and resumes the video. Dismissing the dialog by outside touch or back runs neither
     * action, so the video stays paused until another event restarts it. With 0 seconds left it
     * reports onClosed and finishes directly.
     */
    public static final void handleCloseClick(CountdownVideoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, ByteStrings.decode(new byte[]{}, new byte[]{}));

        if (activity.remainingSeconds > 0) {
            VideoView videoView = activity.videoView;
            if (videoView != null) {
                videoView.pause();
            }

            // Cancelling resets counting, which ResumeAction's startCountdown needs in order to
            // run again.
            activity.cancelCountdown();

            final class ExitAction extends Lambda implements Function0 {
                ExitAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    SharedState sharedState = SharedInstanceHolder.sharedInstance;
                    if (sharedState != null) {
                        sharedState.onSkipped();
                    }

                    activity.finish();
                    return Unit.INSTANCE;
                }
            }
            final class ResumeAction extends Lambda implements Function0 {
                ResumeAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    CountdownVideoActivity target = activity;

                    Companion companion = CountdownVideoActivity.companion;
                    target.startCountdown();

                    VideoView videoView = target.videoView;
                    if (videoView != null) {
                        videoView.resume();
                    }

                    return Unit.INSTANCE;
                }
            }

            // The dialog text is built from totalSeconds, not from the seconds left.
            activity.showConfirmDialog(String.valueOf(activity.totalSeconds), new ExitAction(), new ResumeAction());
        } else {
            SharedState sharedState = SharedInstanceHolder.sharedInstance;
            if (sharedState != null) {
                sharedState.onClosed();
            }

            activity.finish();
        }
    }




    /**
     * Starts or restarts the countdown from remainingSeconds. For example, with 10 total, a pause
     * at 6 cancels the job, and resuming launches a new flow starting from 6. Calls while counting
     * is already true do nothing.
     */
    public final void startCountdown() {
        if (counting) {
            return;
        }

        counting = true;

        if (!hasShown) {
            SharedState sharedState = SharedInstanceHolder.sharedInstance;
            if (sharedState != null) {
                sharedState.onShow();
            }
            hasShown = true;
        }

        // Any earlier job is cancelled before replacing it, so at most one flow drives
        // remainingSeconds.
        Job job = countdownJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }

        int r = remainingSeconds;

        final class CountdownTick extends Lambda implements Function1 {
            CountdownTick() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                // Each emitted value becomes the new remainingSeconds and is shown between a
                // decoded prefix and suffix.
                int intValue = ((Number) value).intValue();
                CountdownVideoActivity activity = CountdownVideoActivity.this;
                activity.remainingSeconds = intValue;

                TextView textView = activity.countdownText;
                if (textView != null) {
                    StringBuilder text = new StringBuilder();
                    String prefix = ByteStrings.decode(new byte[]{}, new byte[]{});
                    textView.setText(text.append(prefix).append(intValue).append(ByteStrings.decode(new byte[]{}, new byte[]{})).toString());
                }

                return Unit.INSTANCE;
            }
        }

        final class CountdownFinish extends Lambda implements Function0 {
            CountdownFinish() {
                super(0);
            }

            /**
             * Runs from the completion block: clears the text, hides the overlay and reports
             * onCountdownFinished.
             */
            @Override
            public Object invoke() {
                TextView textView = countdownText;
                if (textView != null) {
                    textView.setText("");
                }

                View container = containerLayout;
                if (container != null) {
                    container.setVisibility(View.GONE);
                }

                SharedState sharedState = SharedInstanceHolder.sharedInstance;
                if (sharedState != null) {
                    sharedState.onCountdownFinished();
                }

                return Unit.INSTANCE;
            }
        }

        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);

        CountdownTick countdownTick = new CountdownTick();
        CountdownFinish countdownFinish = new CountdownFinish();

        String tickLabel = ByteStrings.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(countdownTick, tickLabel);
        String finishLabel = ByteStrings.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(countdownFinish, finishLabel);
        String scopeLabel = ByteStrings.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(lifecycleScope, scopeLabel);




        // Emits the remaining seconds, reporting each tick and the end on the lifecycle scope
        this.countdownJob = FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(FlowKt.onCompletion(FlowKt.flowOn(FlowKt.flow(new CountdownFlowBlock(r, null)), Dispatchers.getIO()), new CountdownCompletionBlock(lifecycleScope, countdownFinish, null)), new CountdownTickBlock(countdownTick, null)), Dispatchers.getMain()), lifecycleScope);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate to suppress the enter animation.
        overridePendingTransition(0, 0);

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_video);




        Intent intent = this.getIntent();
        // The defaults apply when the intent or an extra is absent: skippable true, fullscreen
        // false, 10 seconds.
        this.skippable = intent != null ? intent.getBooleanExtra(EXTRA_SKIPPABLE, true) : true;


        intent = this.getIntent();
        this.fullscreen = intent != null && intent.getBooleanExtra(EXTRA_FULLSCREEN, false);

        int seconds = 10;

        intent = this.getIntent();
        if (intent != null) {
            seconds = intent.getIntExtra(EXTRA_COUNTDOWN, seconds);
        }

        this.totalSeconds = seconds;
        this.remainingSeconds = this.totalSeconds;
        this.videoView = findViewById(R.id.video_view);
        this.containerLayout = findViewById(R.id.ll_countdown);
        this.closeIcon = findViewById(R.id.iv_close);
        this.countdownText = findViewById(R.id.tv_countdown);
        this.posterImage = findViewById(R.id.iv_poster);


        // The overlay and close icon stay hidden until playback first reaches STATE_PLAYING.
        View container = this.containerLayout;
        if (container != null) {
            container.setVisibility(View.GONE);
        }


        View icon = this.closeIcon;
        if (icon != null) {
            icon.setVisibility(View.GONE);
        }


        this.bindListeners();


        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Startup work runs on the main dispatcher within the lifecycle scope after the views and
        // listeners are set up.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new StartupBlock(this, null));

    }



    /**
     * Builds and shows a full-width, content-height dialog. Each button dismisses the dialog and
     * then runs its callback; the returned dialog is already showing.
     */
    public final Dialog showConfirmDialog(String message, Function0<Unit> onPositive, Function0<Unit> onNegative) {

        Dialog dialog = new Dialog(this, R.style.dialog_style);
        View container = LayoutInflater.from(this).inflate(R.layout.dialog_confirm, null);

        TextView title = container.findViewById(R.id.tv_message);
        View positiveButton = container.findViewById(R.id.btn_confirm);
        View negativeButton = container.findViewById(R.id.btn_cancel);

        StringBuilder stringBuilder = new StringBuilder();
        String prefix = ByteStrings.decode(new byte[]{}, new byte[]{});
        title.setText(stringBuilder.append(prefix).append(message).append(ByteStrings.decode(new byte[]{}, new byte[]{})).toString());


        positiveButton.setOnClickListener(view -> onDialogPositive(dialog, onPositive, view));
        negativeButton.setOnClickListener(view -> onDialogNegative(dialog, onNegative, view));


        dialog.setContentView(container);

        Window window = dialog.getWindow();

        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout constants.
            attrs.width = -1;
            attrs.height = -2;
            window.setAttributes(attrs);
        }

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        return dialog;
    }


    public final void bindListeners() {
        // 1) 关闭按钮点击
        View icon = this.closeIcon;
        if (icon != null) {
            // The listener is bound to whichever close view is set at this point; replacing it
            // later through setIvClose leaves the new view without a listener.
            icon.setOnClickListener(view -> handleCloseClick(this, view));
        }

        // 2) 视频状态变化
        VideoView videoView = this.videoView;
        if (videoView != null) {

            final class BindListeners implements BaseVideoView.OnStateChangeListener {

                @Override
                public void onPlayerStateChanged(int playState) {
                    // no-op
                }

                @Override
                public void onPlayStateChanged(int playState) {

                    ByteStrings.decode(new byte[]{}, new byte[]{});
                    StringBuilder message = new StringBuilder();
                    String label = ByteStrings.decode(new byte[]{}, new byte[]{});
                    message.append(label).append(playState);

                    CountdownVideoActivity activity = CountdownVideoActivity.this;

                    // Only the playing, error and idle states act; any other state leaves the
                    // countdown as it is. STATE_PLAYING starts the countdown only while seconds
                    // remain, so replaying after it ends does not show the overlay again.
                    switch (playState) {
                        case VideoView.STATE_PLAYING: {
                            if (activity.remainingSeconds > 0) {
                                View view = activity.containerLayout;
                                if (view != null) {
                                    view.setVisibility(View.VISIBLE);
                                }

                                view = activity.closeIcon;
                                if (view != null) {
                                    view.setVisibility(View.VISIBLE);
                                }

                                activity.startCountdown();
                            }
                            break;
                        }

                        case VideoView.STATE_ERROR: {
                            activity.cancelCountdown();
                            SharedState sharedState = SharedInstanceHolder.sharedInstance;
                            if (sharedState != null) {
                                sharedState.onPlayError();
                            }
                            break;
                        }

                        case VideoView.STATE_IDLE:
                            activity.cancelCountdown();
                            break;
                    }


                }
            }

            videoView.setOnStateChangeListener(new BindListeners());
        }
    }

    /**
     * Stops the running flow and clears counting; remainingSeconds is kept so a later start
     * continues from it.
     */
    public final void cancelCountdown() {
        Job job = this.countdownJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }

        this.counting = false;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish to suppress the exit animation.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the countdown job is cancelled.
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.release();
        }

        this.cancelCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.pause();
        }

        this.cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.resume();
        }

        // Only a countdown that was already shown and still has time is restarted here; before
        // first playback, the STATE_PLAYING listener starts it.
        if (this.remainingSeconds > 0 && this.hasShown) {
            this.startCountdown();
        }

    }

    public final void setIvClose(View closeIcon) {
        this.closeIcon = closeIcon;
    }

    public final void setLl(View containerLayout) {
        this.containerLayout = containerLayout;
    }




    /**
     * Throws if the dialog or callback is null; otherwise it dismisses the dialog before the
     * callback runs, so a callback that calls finish leaves no dialog showing.
     */
    public static final void onDialogPositive(Dialog dialog, Function0 onPositive, View it) {

        String dialogLabel = ByteStrings.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(dialog, dialogLabel);
        String actionLabel = ByteStrings.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(onPositive, actionLabel);

        dialog.dismiss();


        onPositive.invoke();

    }


    /**
     * Mirrors onDialogPositive for the negative button: it checks the arguments, dismisses the
     * dialog, then runs the callback.
     */
    public static final void onDialogNegative(Dialog dialog, Function0 onNegative, View it) {

        String dialogLabel = ByteStrings.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(dialog, dialogLabel);
        String actionLabel = ByteStrings.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(onNegative, actionLabel);

        dialog.dismiss();


        onNegative.invoke();


    }
}
