/*
 * Emergency voice screen with five tappable layouts, each playing its own sound resource. Two
 * lists pair the layouts and sounds by position, so a tap on layout i plays voice i. Only one
 * MediaPlayer is kept at a time: each tap stops and releases the previous player before creating
 * the next, and onDestroy releases whatever is left.
 */
package com.brivodor.everyday.ui.mine.activity;

import android.media.MediaPlayer;
import android.view.View;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.brivodor.everyday.databinding.ActivityEnergyVoiceBinding;
import com.garleria.quakewarning.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 紧急语音
 */
public final class EnergyVoiceActivity extends AdBaseActivity<BaseViewModel<?>, ActivityEnergyVoiceBinding> {

    /**
     * Holds the five layouts in the same order as voiceResIds; adding to one list without the
     * other breaks the pairing by index.
     */
    private final List<View> layoutViews = new ArrayList<>();
    private final List<Integer> voiceResIds = new ArrayList<>();
    private MediaPlayer mediaPlayer;

    /**
     * 初始化视图
     */
    @Override protected void initView() {
        mDataBinding.toolbar.tvTitle.setText("紧急语音");
        mDataBinding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());

        layoutViews.addAll(CollectionsKt.listOf(mDataBinding.layoutOne,
                mDataBinding.layoutTwo,
                mDataBinding.layoutThree,
                mDataBinding.layoutFour,
                mDataBinding.layoutFive));

        voiceResIds.addAll(CollectionsKt.listOf(R.raw.voice_dbl,
                R.raw.voice_wbk,
                R.raw.voice_bk,
                R.raw.voice_dbl2,
                R.raw.voice_ls));

        int index = 0;
        for (View view : layoutViews) {
            // The lambda needs an effectively final copy because index changes on every pass;
            // layoutOne gets 0 and layoutFive gets 4.
            final int currentIndex = index;
            view.setOnClickListener(v -> onVoiceClicked(currentIndex));
            index++;
        }
    }

    /**
     * 获取状态栏占位视图
     */
    @Override public View statusBarView() {
        return mDataBinding.toolbar.vStatusBar;
    }

    /**
     * 初始化数据观察者
     */
    @Override protected void initDataObserver() {

    }

    @Override protected void onDestroy() {
        // The player holds native resources until released.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Clearing the field keeps any later call from touching a released player.
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * 获取布局ID
     */
    @Override protected int getLayoutId() {
        return R.layout.activity_energy_voice;
    }

    /**
     * MediaPlayer.create returns null when the resource cannot be prepared, so the field may be
     * null after a tap, and every use checks for that.
     */
    private void onVoiceClicked(int index) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, voiceResIds.get(index));
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
}
