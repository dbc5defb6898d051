/*
 * Fills an about screen: the shared toolbar gets a title and a back action, and three text views
 * show the app channel, a fixed app name joined to the version name, and a number read from the
 * user session.
 */
package com.brivodor.everyday.ui.mine.activity;

import android.view.View;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.base.config.AppInfo;
import com.brivodor.everyday.databinding.ActivityAboutBinding;
import com.garleria.quakewarning.R;
import com.garleria.quakewarning.UserSessionManager;

/**
 * 关于我们
 */
public final class AboutActivity extends AdBaseActivity<BaseViewModel<?>, ActivityAboutBinding> {

    /**
     * 初始化视图
     */
    @Override protected void initView() {
        mDataBinding.toolbar.tvTitle.setText("关于我们");

        mDataBinding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
        // String.valueOf turns whatever the channel getter returns into text, so a non-string
        // channel value can still be shown.
        mDataBinding.tvChannel.setText(String.valueOf(AppInfo.INSTANCE.getChannel()));
        mDataBinding.tvName.setText("地震预警急报" + "  V" + AppInfo.INSTANCE.getVersionName());
        // The value after the label is read from the session singleton once, when the view is
        // built, so later changes to it do not appear until the screen is built again.
        mDataBinding.tvNumber.setText("审图号：" + UserSessionManager.INSTANCE.getUk());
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

    /**
     * 获取布局ID
     */
    @Override protected int getLayoutId() {
        return R.layout.activity_about;
    }

}
