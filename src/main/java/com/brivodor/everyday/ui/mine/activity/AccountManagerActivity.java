/*
 * Account and security screen with two rows that are shown only for a logged-in user, each opening
 * a confirm dialog. The exit row's dialog gets an ExitConfirmCallback, which calls the view
 * model's logout. The other row's dialog gets a LogoutConfirmCallback, which calls cancelAccount.
 * Both view model states are observed, and any emission from either one closes the screen with
 * onBackPressed.
 */
package com.brivodor.everyday.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.dramero.base.base.AdBaseActivity;
import com.brivodor.everyday.databinding.ActivityAccountManagerBinding;
import com.brivodor.everyday.ui.mine.viewmodel.PersonActivityViewModel;
import com.garleria.quakewarning.AppDialogs;
import com.garleria.quakewarning.R;
import com.garleria.quakewarning.UserSessionManager;
import com.garleria.quakewarning.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 账号管理
 */
public final class AccountManagerActivity extends AdBaseActivity<PersonActivityViewModel, ActivityAccountManagerBinding> {

    // Lets the dialog callbacks reach the protected view model.
    public static PersonActivityViewModel viewModelOf(AccountManagerActivity activity) {
        return activity.getMViewModel();
    }

    /**
     * 初始化数据观察者
     */
    @Override protected void initDataObserver() {

        AccountManagerActivity activity = this;
        // The emitted value is ignored: any update to either state, whatever it holds, leaves the
        // screen.
        getMViewModel().getUnregisterState().observe(this, it -> activity.onBackPressed());
        getMViewModel().getLogoutState().observe(this, it -> activity.onBackPressed());
    }

    /**
     * 初始化视图
     */
    @Override protected void initView() {
        mDataBinding.toolbar.tvTitle.setText("账号与安全");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        mDataBinding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());

        ActivityAccountManagerBinding binding = mDataBinding;
        // Login state is read only once, while the view is built, so the rows keep this visibility
        // even if the session changes while the screen is open.
        if (!UserSessionManager.INSTANCE.isLoggedIn()) {
            RelativeLayout exitLayout = binding.rlExit;
            ViewUtils.hide(exitLayout);
            RelativeLayout logoutLayout = binding.rlLogout;
            ViewUtils.hide(logoutLayout);
        } else {
            RelativeLayout exitLayout = binding.rlExit;
            ViewUtils.show(exitLayout);
            RelativeLayout logoutLayout = binding.rlLogout;
            ViewUtils.show(logoutLayout);
        }

        // Each tap builds a new callback holding this activity, which is how the callback later
        // reaches the view model through viewModelOf.
        binding.rlExit.setOnClickListener(view -> {
            AccountManagerActivity that = this;
            AppDialogs.INSTANCE.showExitConfirmDialog(this,
                    "确定退出",
                    new ExitConfirmCallback(that));
        });

        // This row's dialog leads to cancelAccount, not logout; that pairing is set in
        // LogoutConfirmCallback.
        binding.rlLogout.setOnClickListener(view -> {
            AccountManagerActivity that = this;
            AppDialogs.INSTANCE.showLogoutConfirmDialog(this,
                    "确定注销",
                    new LogoutConfirmCallback(that));
        });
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
        return R.layout.activity_account_manager;
    }
}
