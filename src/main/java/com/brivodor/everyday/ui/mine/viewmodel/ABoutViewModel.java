/*
 * View model for the about screen, typed to VipRepository, with no logic of its own.
 */
package com.brivodor.everyday.ui.mine.viewmodel;

import com.dramero.base.base.BaseViewModel;
import com.garleria.quakewarning.VipRepository;

public final class ABoutViewModel extends BaseViewModel<VipRepository> {
    public ABoutViewModel() {
    }
}
