/*
 * Shows the safety-guide screen: it sets the toolbar title, makes the back arrow behave like the
 * system back button, and places one Tips2Fragment in the content container. The status-bar view
 * that the base activity asks for is the spacer view inside the toolbar binding.
 */
package com.brivodor.everyday.ui.mine.activity;

import android.view.View;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.brivodor.everyday.databinding.ActivityTips2Binding;
import com.brivodor.everyday.ui.mine.fragment.Tips2Fragment;
import kotlin.jvm.internal.Intrinsics;
import com.garleria.quakewarning.R;

public final class Tips2Activity extends AdBaseActivity<BaseViewModel<?>, ActivityTips2Binding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tips2;
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    protected void initView() {
        getMDataBinding().toolbar.tvTitle.setText("避险指南");
        getMDataBinding().toolbar.ivBack.setOnClickListener(v -> onBackPressed());

        // replace, not add, leaves exactly one fragment in fl_content even if initView runs again
        // for a new activity instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, new Tips2Fragment()).commit();

    }

    @Override
    public View statusBarView() {
        View vStatusBar = getMDataBinding().toolbar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(vStatusBar, "mDataBinding.toolbar.vStatusBar");
        return vStatusBar;
    }

}
