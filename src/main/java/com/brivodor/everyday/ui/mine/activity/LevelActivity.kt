/*
 * Drives a bubble-level screen from the accelerometer. The activity is the only listener and
 * forwards each event unchanged to bubbleLevelView, which was given the t1 and t2 text views for
 * the X and Y angles. Registration happens in onResume and is removed in onPause, so readings
 * arrive only while the screen is in the foreground.
 */
package com.brivodor.everyday.ui.mine.activity

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View

import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.brivodor.everyday.databinding.ActivityLevelBinding
import com.garleria.quakewarning.R

class LevelActivity : AdBaseActivity<BaseViewModel<*>, ActivityLevelBinding>(), SensorEventListener {
    /**
     * Assigned in onResume. onPause uses it and relies on the lifecycle calling onResume first.
     */
    private lateinit var sensorManager: SensorManager
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_level
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "水平仪"
        mDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick)

        val bubbleLevelView = mDataBinding.bubbleLevelView
        val tvXAngle = mDataBinding.t1
        val tvYAngle = mDataBinding.t2
        // t1 is passed as the X-angle view and t2 as the Y-angle view. The order of the arguments
        // decides which label shows which axis.
        bubbleLevelView.setTextView(tvXAngle, tvYAngle)
    }

    override fun onPause() {
        super.onPause()
        // This removes every sensor registration held by this listener, which stops updates while
        // paused.
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Registered here only (the view registers nothing itself), so each event arrives once.
        // Without an accelerometer nothing is registered and the level never updates.
        sensorManager = getSystemService(android.content.Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (accelerometer != null) {
            // SENSOR_DELAY_UI asks for a rate suited to on-screen updates rather than the fastest
            // rate.
            sensorManager.registerListener(
                this,
                accelerometer,
                SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    override fun initDataObserver() {
    }

    /**
     * Accuracy changes are ignored. Every reading is passed on whatever its accuracy.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent?) {
        // The event may be null, as the signature allows, and is passed through without a check.
        mDataBinding.bubbleLevelView.onSensorChanged(event)
    }
}
