package com.brivodor.everyday.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.garleria.quakewarning.R

/**
 * Draws a bubble offset from the centre by the accelerometer reading, clamped to 30% of the
 * shorter side. The hosting screen registers for the sensor and hands each event on.
 */
class BubbleLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), SensorEventListener {

    /**
     * Stays 0 until the first onSizeChanged, so readings before layout leave the bubble centred.
     */
    private var bubbleRange = 0f

    private val bubbleOffset = PointF(0f, 0f)

    private var levelBackground: Drawable? = null
    private var bubbleDrawable: Drawable? = null

    private var xAngleText: TextView? = null
    private var yAngleText: TextView? = null

    /**
     * If a drawable fails to load it stays null and onDraw skips that layer.
     */
    init {
        try {
            levelBackground = context.getDrawable(R.drawable.level_bg)
            bubbleDrawable = context.getDrawable(R.drawable.bubble)
        } catch (_: Exception) {
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        levelBackground?.draw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        val bubbleX = cx + bubbleOffset.x
        val bubbleY = cy + bubbleOffset.y

        bubbleDrawable?.let {
            val hw = it.intrinsicWidth / 2f
            val hh = it.intrinsicHeight / 2f
            // Bounds are reset every frame to centre the bubble on its position, truncated to
            // whole pixels.
            it.setBounds((bubbleX - hw).toInt(), (bubbleY - hh).toInt(), (bubbleX + hw).toInt(), (bubbleY + hh).toInt())
            it.draw(canvas)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val sensor = event?.sensor ?: return
        if (sensor.type != Sensor.TYPE_ACCELEROMETER) return
        val x = event.values[0]
        val y = event.values[1]

        xAngleText?.text = "$x"
        yAngleText?.text = "$y"

        // x is negated so the bubble moves opposite to the x reading. Readings are taken as a share
        // of gravity: in a 1000x600 view the range is 180, so x=2 gives about -37, and a reading of
        // g or more reaches the clamp at -180.
        bubbleOffset.x = (-x / SensorManager.GRAVITY_EARTH * bubbleRange)
        bubbleOffset.y = (y / SensorManager.GRAVITY_EARTH * bubbleRange)
        bubbleOffset.x = bubbleOffset.x.coerceIn(-bubbleRange, bubbleRange)
        bubbleOffset.y = bubbleOffset.y.coerceIn(-bubbleRange, bubbleRange)
        invalidate()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bubbleRange = (minOf(width, height) * 0.30f)
        levelBackground?.setBounds(0, 0, width, height)
    }

    /**
     * t1 shows the x reading and t2 shows the y reading.
     */
    fun setTextView(t1: TextView, t2: TextView) {
        xAngleText = t1
        yAngleText = t2
    }
}
