/*
 * Compass screen that only sets up the toolbar and places a new compass fragment in the content
 * container; the compass behaviour itself lives in that fragment.
 */
package com.brivodor.everyday.ui.mine.activity;

import android.view.View;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.brivodor.everyday.databinding.ActivityCompassBinding;
import com.brivodor.everyday.ui.mine.fragment.CompassFragment;
import com.garleria.quakewarning.R;

/**
 * 指南针
 */
public final class CompassActivity extends AdBaseActivity<BaseViewModel<?>, ActivityCompassBinding> {

    /**
     * 初始化数据观察者
     */
    @Override protected void initDataObserver() {

    }

    /**
     * 初始化视图
     */
    @Override protected void initView() {
        mDataBinding.toolbar.tvTitle.setText("指南针");
        mDataBinding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());

        CompassFragment compassFragment = CompassFragment.Companion.newInstance();

        // replace drops any fragment already in the fl_content container, so running this again
        // leaves a single compass fragment there instead of stacking them; commit schedules the
        // change rather than applying it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, compassFragment)
                .commit();
    }

    /**
     * 获取状态栏占位视图
     */
    @Override public View statusBarView() {
        return mDataBinding.toolbar.vStatusBar;
    }

    /**
     * 获取布局ID
     */
    @Override protected int getLayoutId() {
        return R.layout.activity_compass;
    }
}
