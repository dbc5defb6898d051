package com.brivodor.everyday.ui.splash

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.brivodor.everyday.base.BusinessBaseActivity
import com.brivodor.everyday.databinding.ActivitySplashBinding
import com.brivodor.everyday.ui.main.MainActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.base.config.ProjectConfig
import com.garleria.quakewarning.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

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
        // The ad SDK starts when the start's remote config has come (ComponentInitializer): the splash waits for
        // that up to 3 s (not when ads are off), so that its ad can show.
        lifecycleScope.launch {
            withTimeoutOrNull(3000L) {
                while (!ProjectConfig.config.adIsInitialized() && !ProjectConfig.config.isADFree) delay(100L)
            }
            startColdLaunchSplash(this@SplashActivity, mDataBinding.splashAdContainer) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }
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
