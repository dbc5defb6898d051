/*
 * Plays a bundled alarm sound, started and stopped by tapping one image. The player is created
 * once in initView and released in onDestroy, and the isPlaying flag is shared between the tap
 * handler and the completion callback. Each tap registers the prepared and completion listeners
 * again, calls start, flips the flag, and then either shows the playing icon or pauses. When
 * playback ends on its own, the idle icon comes back and the flag is cleared, so the next tap
 * starts the sound again.
 */
package com.brivodor.everyday.ui.mine.activity;

import android.media.MediaPlayer;
import android.view.View;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.brivodor.everyday.databinding.ActivityRingBellBinding;
import kotlin.jvm.internal.Intrinsics;
import com.garleria.quakewarning.R;

public final class RingBellActivity extends AdBaseActivity<BaseViewModel<?>, ActivityRingBellBinding> {

    private MediaPlayer player;
    private boolean isPlaying = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ring_bell;
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    protected void initView() {
        getMDataBinding().toolbar.tvTitle.setText("警报鸣笛");
        getMDataBinding().toolbar.ivBack.setOnClickListener(v -> onBackPressed());

        ActivityRingBellBinding binding = getMDataBinding();

        // MediaPlayer.create returns null when it cannot build a player, which is why every later
        // use checks player for null.
        player = MediaPlayer.create(this, R.raw.ring_bell);
        binding.iv2.setOnClickListener(v -> {
            //准备完成后开始播放
            if (player != null) {
                player.setOnPreparedListener(mp -> {
                    if (player != null) {
                        player.start();
                    }
                });
            }
            //播放完成后恢复图标
            if (player != null) {
                player.setOnCompletionListener(mp -> {
                    binding.iv2.setImageResource(R.drawable.k);
                    isPlaying = false;
                });
            }
            //点击一次开始播放，再次点击停止播放
            if (player != null) {
                player.start();
            }
            // Example: the first tap turns the flag from false to true and shows icon g while the
            // sound plays. The second tap turns it back to false, restores icon k and pauses.
            isPlaying = !isPlaying;
            if (isPlaying) {
                binding.iv2.setImageResource(R.drawable.g);
            } else {
                binding.iv2.setImageResource(R.drawable.k);
                if (player != null) {
                    player.pause();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player was never created if create returned null, so there is nothing to free in
        // that case.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public View statusBarView() {
        View vStatusBar = getMDataBinding().toolbar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(vStatusBar, "mDataBinding.toolbar.vStatusBar");
        return vStatusBar;
    }

}
