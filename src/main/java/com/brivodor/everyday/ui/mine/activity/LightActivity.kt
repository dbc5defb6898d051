/*
 * Flashlight screen. Each tap on iv2 flips flashOn, swaps iv2's drawable, dims or shows iv, and
 * switches the torch. On API 23 and later the torch is set through CameraManager.setTorchMode.
 * Older devices open a legacy Camera in torch mode and keep it in the camera field until an off
 * call or onDestroy releases it. flashOn only records the last state requested by the user. It is
 * never read back from the hardware.
 */
package com.brivodor.everyday.ui.mine.activity

import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.view.View

import androidx.annotation.RequiresApi

import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.brivodor.everyday.databinding.ActivityLightBinding
import com.garleria.quakewarning.R
import com.garleria.quakewarning.ViewUtils

class LightActivity : AdBaseActivity<BaseViewModel<*>, ActivityLightBinding>() {
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_light
    }

    override fun initView() {
        mDataBinding.let {
            it.toolbar.tvTitle.text = "手电筒"
            it.toolbar.ivBack.setOnClickListener { v -> onBackClick(v) }
            it.flAd.adStartFeed()
            // Inside let, "it" is the binding, so the handler receives the binding and can update
            // iv and iv2.
            it.iv2.setOnClickListener { v -> onFlashClick(it, v) }
        }
    }

    /**
     * Starts false, meaning off. It is only flipped on devices that report a camera flash.
     */
    private var flashOn: Boolean = false

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onFlashClick(binding: ActivityLightBinding, v: View) {
        // The feature is checked on every tap. Without a flash, nothing changes and only a toast
        // is shown.
        if (hasFlashFeature(this)) {
            flashOn = !flashOn
            // flashOn has already been flipped, so false here means this tap turns the light off.
            if (!flashOn) {
                ViewUtils.dimView(binding.iv)
                binding.iv2.setImageResource(R.drawable.k)
            } else {
                ViewUtils.showView(binding.iv)
                binding.iv2.setImageResource(R.drawable.g)
            }
            toggleFlash(flashOn)
        } else {
            showToast("此设备不支持开启手电筒")
        }
    }

    fun hasFlashFeature(context: Context): Boolean {
        return context.packageManager.hasSystemFeature("android.hardware.camera.flash")
    }

    fun toggleFlash(on: Boolean) {
        // VERSION_CODES.M is API 23, the first level where CameraManager.setTorchMode exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toggleFlashLight(this, on)
        } else {
            toggleLegacyFlashLight(on)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun toggleFlashLight(context: Context, on: Boolean) {
        val cameraManager =
            context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // The torch is set only on the first id in cameraIdList.
            val cameraId = cameraManager.cameraIdList[0]
            cameraManager.setTorchMode(cameraId, on)
        } catch (e: CameraAccessException) {
            // Access errors are printed and swallowed, so the caller and flashOn see no failure.
            e.printStackTrace()
        }
    }

    /**
     * Holds the open legacy Camera while the torch is on. It is null when nothing is open.
     */
    private var camera: Camera? = null
    /**
     * A new Camera is opened on every call. It stays held while the torch is on, and only the off
     * path or onDestroy releases it.
     */
    fun toggleLegacyFlashLight(on: Boolean) {
        try {
            // Camera.open() without an id opens the first back-facing camera.
            camera = Camera.open()
            val parameters = camera?.parameters
            parameters?.flashMode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            camera?.parameters = parameters
            camera?.startPreview()
        } catch (e: RuntimeException) {
            if (!on) {
                camera?.stopPreview()
                camera?.release()
                camera = null
            }
        } finally {
            // When turning off, the camera is stopped, released and nulled here whether or not an
            // exception occurred. If the catch already did this, the null-safe calls do nothing.
            if (!on) {
                camera?.stopPreview()
                camera?.release()
                camera = null
            }
        }
    }

    /**
     * This releases any legacy Camera still held from an on call before the activity is destroyed.
     */
    override fun onDestroy() {
        camera?.stopPreview()
        camera?.release()
        camera = null
        super.onDestroy()
    }

    override fun initDataObserver() {
    }
}
