package com.garleria.quakewarning

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * The style of one appended piece of text: its colour, its size in pixels, and a tap action. The screens set it
 * under several names (setColor/textColor/setForegroundColor/foregroundColor, setClickAction/onClick/
 * setClickableSpan); each hands on to the same fields.
 */
class SpanBuilder {
    var color: Int? = null
    var textSize: Int? = null
    var clickAction: (() -> Unit)? = null

    var textColor: Int?
        get() = color
        set(value) {
            color = value
        }

    var onClick: (() -> Unit)?
        get() = clickAction
        set(value) {
            clickAction = value
        }

    fun setForegroundColor(value: Int) {
        color = value
    }

    fun foregroundColor(value: Int) {
        color = value
    }

    fun setClickableSpan(action: () -> Unit) {
        clickAction = action
    }
}

/** Text built piece by piece, each piece with its own SpanBuilder style. */
class SpanScope : SpannableStringBuilder() {

    fun append(text: CharSequence, style: SpanBuilder.() -> Unit): SpanScope {
        val start = length
        super.append(text)
        val s = SpanBuilder().apply(style)
        val end = length
        s.color?.let { setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        s.textSize?.let { setSpan(AbsoluteSizeSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        s.clickAction?.let { action ->
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = action()

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    s.color?.let { ds.color = it }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun appendText(text: CharSequence): SpanScope = append(text) {}

    fun appendStyled(text: CharSequence, style: SpanBuilder.() -> Unit): SpanScope = append(text, style)

    fun span(text: CharSequence, style: SpanBuilder.() -> Unit = {}): SpanScope = append(text, style)

    fun build(): CharSequence = this
}

fun buildSpanned(block: SpanScope.() -> Unit): SpanScope = SpanScope().apply(block)

fun span(block: SpanScope.() -> Unit): SpanScope = buildSpanned(block)

object SpanHelper {
    fun buildSpanned(block: SpanScope.() -> Unit): SpanScope = SpanScope().apply(block)
}

/** The span builder as the Java screens call it. */
object SpanBuilderUtils {
    @JvmStatic
    fun buildSpannable(block: (SpanScope) -> Unit): SpanScope = SpanScope().also(block)

    /** append with its style left out when bit 1 of mask is set. */
    @JvmStatic
    fun append(scope: SpanScope, text: String, style: ((SpanBuilder) -> Unit)?, mask: Int, marker: Any?): SpanScope =
        scope.append(text) { if (mask and 2 == 0) style?.invoke(this) }

    @JvmStatic
    fun appendClickable(scope: SpanScope, text: String, style: (SpanBuilder) -> Unit): SpanScope =
        scope.append(text) { style(this) }
}
