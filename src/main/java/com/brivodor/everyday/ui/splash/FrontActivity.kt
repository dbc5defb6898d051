/*
 * Shows a splash screen that runs a looping progress bar while startHotLaunchSplash is given the
 * ad container and a callback that finishes the activity. Back presses are ignored, each resume
 * calls AppResumeHelper.resume(), and on destroy the loading dialog is closed and the ad container
 * emptied.
 */
package com.brivodor.everyday.ui.splash

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.dramero.base.base.BaseViewModel
import com.dramero.base.util.LoadingUtils
import com.brivodor.everyday.base.BusinessBaseActivity
import com.brivodor.everyday.databinding.ActivitySplashBinding
import com.garleria.quakewarning.AppResumeHelper
import com.garleria.quakewarning.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {

    private lateinit var splashAdContainer: FrameLayout

    // Advances the progress bar by 5 every second, wrapping around at 100.
    private fun showProgressLoading() {

        // The loop has no exit of its own; it stops only when lifecycleScope is cancelled as the
        // activity is destroyed.
        lifecycleScope.launch {
            while (true) {
                var currentProgress: Int = mDataBinding.loadingLayout.progressBar.progress
                // Example: 95 becomes 100, and on the next tick 100 resets to 0 and then becomes
                // 5, so the bar never shows 0 again.
                if (currentProgress >= 100) {
                    currentProgress = 0
                }
                currentProgress += 5
                mDataBinding.loadingLayout.progressBar.progress = currentProgress
                withContext(Dispatchers.Main) {
                    delay(1000L)
                }
            }
        }
    }

    override fun initVar() {}

    override fun initView() {
        showProgressLoading()
        splashAdContainer = findViewById<View>(R.id.splashAdContainer) as FrameLayout

        // The lambda finishes this activity once the splash call invokes it.
        startHotLaunchSplash(this, mDataBinding.splashAdContainer, "-1") {
            finish()
        }
    }

    override fun initDataObserver() {}

    /**
     * Leaving this empty and skipping super keeps the back key from closing the splash.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AppResumeHelper.resume()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }
}
