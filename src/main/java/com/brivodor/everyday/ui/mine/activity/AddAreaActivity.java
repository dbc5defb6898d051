/*
 * Lets the user add an area to follow: the add button reads the address text view, stores a new
 * AreaBean built from that text in the area store, confirms with a toast and closes the screen.
 */
package com.brivodor.everyday.ui.mine.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.brivodor.everyday.databinding.ActivityAddAreaBinding;
import com.brivodor.everyday.repository.bean.AreaBean;
import com.garleria.quakewarning.AreaStore;
import com.garleria.quakewarning.R;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;

/**
 * 添加地区
 */
public final class AddAreaActivity extends AdBaseActivity<BaseViewModel<?>, ActivityAddAreaBinding> {

    /**
     * 初始化视图
     */
    @SuppressLint("SetTextI18n")
    @Override protected void initView() {

        AddressPicker addressPicker = new AddressPicker(this);

        mDataBinding.toolbar.tvTitle.setText("添加关注地区");
        mDataBinding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());

        mDataBinding.addButton.setOnClickListener(v -> {
            // Only an empty string is rejected; text made only of spaces has a nonzero length and
            // is stored as typed.
            if (mDataBinding.addressView.getText().toString().length() == 0) {
                showToast("请输入要关注的城市");
                return;
            }
            // The area is stored before finish, so the entry is already in the store when the
            // previous screen comes back.
            AreaStore.INSTANCE.addArea(new AreaBean(mDataBinding.addressView.getText().toString()));
            showToast("添加成功");
            addressPicker.dismiss();
            finish();
        });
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
        return R.layout.activity_add_area;
    }
}
