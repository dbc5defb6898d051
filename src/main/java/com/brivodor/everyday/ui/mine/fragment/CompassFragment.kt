/*
 * Runs a compass screen that reads the orientation sensor's azimuth, shows it as a Chinese
 * direction name plus whole degrees, and turns the dial image against the heading. initView sizes
 * the status-bar spacer, gets the SensorManager and registers this fragment as the listener. The
 * lifecycle callbacks then add and remove that registration. Each sensor event runs
 * onSensorChanged, which updates the label and the dial rotation.
 */
package com.brivodor.everyday.ui.mine.fragment

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import com.dramero.base.base.BaseLazyFragment
import com.dramero.base.base.BaseViewModel
import com.brivodor.everyday.databinding.FragmentCompassBinding
import com.garleria.quakewarning.R
import com.gyf.immersionbar.ImmersionBar

class CompassFragment : BaseLazyFragment<BaseViewModel<*>,FragmentCompassBinding>() ,SensorEventListener{

    private lateinit var mManager: SensorManager

    /**
     * Start angle for the next RotateAnimation; after each event it holds the negated azimuth.
     */
    private var currentAzimuth: Float = 0f
    override fun getLayoutId(): Int = R.layout.fragment_compass

    override fun initView(savedInstanceState: Bundle?) {
        // The spacer view takes the status bar's height so the content sits below it.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
        val statusBarView = mDataBinding.statusBarView
        val layoutParams = statusBarView.layoutParams
        layoutParams.height = statusBarHeight
        statusBarView.layoutParams = layoutParams
        with(requireContext()){
            mManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // Listener is registered here and again in onResume, and removed in onPause. values[0] of TYPE_ORIENTATION
            // is the azimuth in degrees from north, from 0 up to 360.
            mManager.registerListener(this@CompassFragment, mManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun initDataObserver() {
    }

    override fun onResume() {
        super.onResume()
        // Without this check, reading mManager before initView has set it would throw
        // UninitializedPropertyAccessException.
        if (::mManager.isInitialized) {
            mManager.registerListener(this, mManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        if (::mManager.isInitialized) {
            mManager.unregisterListener(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            val azimuth = event.values[0]

            // Each main direction covers 30° (±15) and each in-between direction covers 60°. For
            // example, 200 falls in (195, 255] and gives the southwest label with "200°", and 350
            // matches the first branch and gives north. The else branch takes (285, 345), and
            // toInt truncates, so 44.9 shows as 44.
            val pos = when {
                azimuth <= 15 || azimuth>= 345 -> "北${azimuth.toInt()}°"
                azimuth > 15 && azimuth <= 75 -> "东北${azimuth.toInt()}°"
                azimuth > 75 && azimuth <= 105 -> "东${azimuth.toInt()}°"
                azimuth > 105 && azimuth <= 165 -> "东南${azimuth.toInt()}°"
                azimuth > 165 && azimuth <= 195 -> "南${azimuth.toInt()}°"
                azimuth > 195 && azimuth <= 255 -> "西南${azimuth.toInt()}°"
                azimuth > 255 && azimuth <= 285 -> "西${azimuth.toInt()}°"
                else -> "西北${azimuth.toInt()}°"
            }

            mDataBinding.positionText.text =pos
            // Both pivots are 0.5 relative to the view, so the rotation is about the image centre.
            val ra = RotateAnimation(currentAzimuth, -azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            ra.duration = 100
            ra.fillAfter = true
            currentAzimuth = -azimuth

            // The dial turns against the azimuth (90 turns it 90° anticlockwise), so its north keeps
            // pointing north.
            mDataBinding.compassImage.rotation = -azimuth
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    } // 该类实现了SensorEventListener接口

    override fun lazyLoadData() {
    }

    companion object {
        /**
         * Returns a fresh fragment with an empty arguments Bundle.
         */
        fun newInstance(
        ) =
            CompassFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
