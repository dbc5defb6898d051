package com.brivodor.everyday.ui.splash

import android.content.Intent
import com.brivodor.everyday.base.BusinessBaseActivity
import com.brivodor.everyday.databinding.ActivitySplashBinding
import com.brivodor.everyday.ui.main.MainActivity
import com.dramero.base.base.BaseViewModel
import com.garleria.quakewarning.R

/**
 * The launcher: the cold-start splash. It runs the cold-launch splash ad in its container and then opens the main
 * screen. Started with [MainActivity.INTENT_EXIT_APP] (the exit dialog's way out), it ends the app instead.
 */
class SplashActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {

    override fun initView() {
        if (intent.hasExtra(MainActivity.INTENT_EXIT_APP)) {
            finishAffinity()
            return
        }
        startColdLaunchSplash(this, mDataBinding.splashAdContainer) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun initDataObserver() {}

    /** Back presses are ignored, as on the hot-launch splash. */
    override fun onBackPressed() {}

    override fun onDestroy() {
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_splash
}
