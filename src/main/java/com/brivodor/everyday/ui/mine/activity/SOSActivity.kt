/*
 * Runs an SOS signal on the camera torch and rotates a ring while it runs. findFlashCameraId picks
 * the camera that blinkRunnable uses. blinkRunnable steps the torch through a fixed on/off pattern
 * and reposts itself on mHandler while sosRunning is true. The flash button flips flashOn and the
 * ring animation, then calls toggleSOS, which either starts the loop or stops it and turns the
 * torch off through three routes. onDestroy stops a running signal.
 */
package com.brivodor.everyday.ui.mine.activity

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import android.view.animation.AnimationUtils
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.brivodor.everyday.databinding.ActivitySosBinding
import com.garleria.quakewarning.R
import com.garleria.quakewarning.startRotation
import com.garleria.quakewarning.stopRotation

class SOSActivity : AdBaseActivity<BaseViewModel<*>, ActivitySosBinding>() {

    /**
     * flashOn drives only the button image and the ring rotation, while sosRunning controls the
     * blink loop.
     */
    private var flashOn = false
    private var sosRunning = false
    private val cameraManager by lazy { getSystemService(CAMERA_SERVICE) as CameraManager }

    /**
     * Stays empty if no camera reports a flash or the lookup fails, and torch calls that go
     * through it are then skipped.
     */
    private var flashCameraId = ""


    fun hasFlashFeature(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    private fun findFlashCameraId() {
        try {
            // The first camera whose FLASH_INFO_AVAILABLE is true wins, and a null value counts as
            // no flash.
            for (id in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(id)
                val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                if (flashAvailable == true) {
                    flashCameraId = id
                    break
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Even indices are on-times and odd ones off-times, in ms: three 200 ms flashes, three 600 ms
     * flashes, then three 200 ms flashes, each followed by 200 ms dark.
     */
    private val blinkPattern = longArrayOf(200, 200, 200, 200, 200, 200, 600, 200, 600, 200, 600, 200, 200, 200, 200, 200, 200, 200)

    private val blinkRunnable = object : Runnable {
        // index lives in the single runnable instance and wraps to 0 past the end, so stopping and
        // restarting the signal resumes from the step where it stopped.
        private var index = 0
        override fun run() {
            if (index >= blinkPattern.size) index = 0
            val on = index % 2 == 0
            // The delay before the next step is this step's own duration; for example, index 6
            // turns the torch on and waits 600 ms.
            val interval = blinkPattern[index]
            try {
                if (flashCameraId.isNotEmpty()) cameraManager.setTorchMode(flashCameraId, on)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            index++
            if (sosRunning) mHandler.postDelayed(this, interval)
        }
    }


    override fun initView() {
        findFlashCameraId()
        mDataBinding.apply {
            ivRing.startAnimation(AnimationUtils.loadAnimation(this@SOSActivity, R.anim.rotate))
            toolbar.tvTitle.setText("SOS闪光灯")
            toolbar.ivBack.setOnClickListener {
                finish()
            }
            adStartFeed(flAd)

            btnFlash.setOnClickListener {
                // Without the flash system feature, only a toast is shown and neither the state
                // nor the UI changes.
                if (hasFlashFeature(this@SOSActivity)) {
                    flashOn = !flashOn
                    if (!flashOn) {
                        ivRing.stopRotation()
                        btnFlash.setImageResource(R.drawable.k)
                    } else {
                        ivRing.startRotation()
                        btnFlash.setImageResource(R.drawable.g)
                    }
                    toggleSOS()
                } else {
                    showToast("此设备不支持开启手电筒")
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sos
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initDataObserver() {

    }

    override fun onDestroy() {
        // Leaving the screen stops the signal, so the torch is not left on.
        if (sosRunning) toggleSOS()
        super.onDestroy()
    }

    fun toggleFlashLight(context: Context, isChecked: Boolean) {
        try {
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

            // Targets the first listed camera rather than flashCameraId.
            val cameraId = cameraManager.cameraIdList[0]
            cameraManager.setTorchMode(cameraId, isChecked)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    private var legacyCameraManager: Camera? = null

    /**
     * Opens the legacy Camera on every call and swallows a RuntimeException. When turning off,
     * finally stops and releases the camera, even after a failure.
     */
    fun toggleLegacyFlashLight(isChecked: Boolean) {
        try {
            legacyCameraManager = Camera.open()
            val params = legacyCameraManager?.parameters
            params?.flashMode = if (isChecked) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            legacyCameraManager?.parameters = params
            legacyCameraManager?.startPreview()
        } catch (e: RuntimeException) {
            // ignored
        } finally {
            if (!isChecked) {
                legacyCameraManager?.stopPreview()
                legacyCameraManager?.release()
                legacyCameraManager = null
            }
        }
    }

    fun toggleSOS() {
        if (!sosRunning) {
            sosRunning = true
            // The first step runs synchronously, so the torch turns on at once, and later steps
            // are posted.
            blinkRunnable.run()
        } else {
            sosRunning = false
            // The pending tick would switch the torch again after it is turned off below.
            mHandler.removeCallbacks(blinkRunnable)
            try {
                if (flashCameraId.isNotEmpty()) cameraManager.setTorchMode(flashCameraId, false)
                toggleFlashLight(this, false)
                toggleLegacyFlashLight(false)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
    }


}
