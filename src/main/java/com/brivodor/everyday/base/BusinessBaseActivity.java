/*
 * Abstract base for screens built on AdBaseActivity with a view model and binding type; it only
 * overrides statusBarIsDark to return true.
 */
package com.brivodor.everyday.base;

import androidx.databinding.ViewDataBinding;

import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;

public abstract class BusinessBaseActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends AdBaseActivity<VM, DB> {
    @Override
    public boolean statusBarIsDark() {
        return true;
    }
}
