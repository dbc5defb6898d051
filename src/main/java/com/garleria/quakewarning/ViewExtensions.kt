package com.garleria.quakewarning

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import java.math.BigDecimal

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.click(action: () -> Unit) = ClickUtils.setSafeClick(this, ClickUtils.DEFAULT_INTERVAL, action)

/** Turns the view round and round (R.anim.rotate) until stopRotation. */
fun View.startRotation() = startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate))

fun View.stopRotation() = clearAnimation()

/** An ad slot with nothing in it takes no room; showLayout gives it back. */
fun FrameLayout.resetLayout() = ViewUtils.hide(this)

fun FrameLayout.showLayout() = ViewUtils.show(this)

/** Marks the section the reader came for with a light background. */
fun highlight(view: View) = view.setBackgroundColor(0xFFFFF3C4.toInt())

fun dp2px(dp: Int): Int = DpUtils.dpInt(dp)

fun String.parseColor(defaultColor: Int = ColorParser.DEFAULT_COLOR): Int = ColorParser.parse(this, defaultColor)

fun String.toColor(): Int = parseColor()

fun String.parseDecimal(): BigDecimal? = toBigDecimalOrNull()

object Dp {
    fun dp(value: Int): Int = DpUtils.dpInt(value)
}

object BackgroundUtils {
    fun setBackground(view: View, drawableRes: Int) = view.setBackgroundResource(drawableRes)
}
