/*
 * View model for the splash screen, typed to VipRepository, adding no state or methods.
 */
package com.brivodor.everyday.ui.splash;

import com.dramero.base.base.BaseViewModel;
import com.garleria.quakewarning.VipRepository;

public final class SplashViewModel extends BaseViewModel<VipRepository> {
    public SplashViewModel() {
    }
}
