/*
 * Builds and shows a full-screen privacy consent dialog whose colours, images, margins and
 * callbacks all come from one ShapeViewConfig. createDialog is the entry point: it inflates the
 * binding, styles the card, writes the intro text, then inflates one of two view stubs chosen by
 * isCancelable and hands that view to bindContent. bindContent fills in the agreement text, the
 * checkbox image and the two buttons, keeping per-dialog state in local variables captured by
 * click listeners. Agreeing calls onCancel and dismisses the dialog; the exit button calls
 * onDismiss, dismisses, then ends the process.
 */
package com.garleria.quakewarning

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.allen.library.shape.ShapeLinearLayout
import com.allen.library.shape.ShapeTextView
import com.dramero.privacy_dialog.R
import com.dramero.privacy_dialog.databinding.DialogPrivacy14Binding
import kotlin.system.exitProcess

/**
 * 隐私政策对话框
 * 支持两种布局：点击直接同意和勾选后同意
 */
object PrivacyDialog {

    /**
     * 内容视图绑定
     */
    @SuppressLint("SetTextI18n")
    private fun bindContent(
        rootView: View,
        dialog: Dialog,
        privacyConfig: ShapeViewConfig,
        showAlternate: Boolean = false
    ) {
        // 隐私政策文本
        val privacyText = rootView.findViewById<TextView>(R.id.tvPrivacy)
        // The lead-in word depends on isCancelable, then both agreement titles become clickable
        // spans that route to onLeftClick and onRightClick. Color.parseColor throws
        // IllegalArgumentException if any colour string in the config cannot be parsed.
        privacyText.text = SpanHelper.buildSpanned {
            if(!privacyConfig.isCancelable){
                append("已阅读并同意") {
                    setForegroundColor(Color.parseColor(privacyConfig.iconColor))
                }
            }else{
                append("查看完整版") {
                    setForegroundColor(Color.parseColor(privacyConfig.iconColor))
                }
            }
            append("《服务协议》") {
                setForegroundColor(Color.parseColor(privacyConfig.hintText))
                setClickableSpan {
                    // 服务协议点击
                    privacyConfig.onLeftClick()
                }
            }
            append("及") {
                setForegroundColor(Color.parseColor(privacyConfig.iconColor))
            }
            append("《隐私协议》") {
                setForegroundColor(Color.parseColor(privacyConfig.hintText))
                setClickableSpan {
                    // 隐私协议点击
                    privacyConfig.onRightClick()
                }
            }
        }
        // Without LinkMovementMethod the TextView does not pass taps to the clickable spans, so
        // the two agreement links would do nothing.
        privacyText.movementMethod = LinkMovementMethod.getInstance()
        privacyText.highlightColor = Color.TRANSPARENT // 点击时不显示高亮背景

        val sureView = rootView.findViewById<ShapeTextView>(R.id.tvExit)
        val ivCheckBox = rootView.findViewById<ImageView>(R.id.ivCheck)
        // These locals are captured by the click listeners below, so each call to bindContent has
        // its own checkbox state; isCheckPrivacy is only read in the cancelable branch.
        var isCheckPrivacy = false
        var unCheckImageId = 0
        var checkImageId = 0
        // With showAlternate the nullable fields are preferred, falling back through the elvis
        // operator to iconRes and defaultColor; otherwise the fallbacks are used directly.
        if (showAlternate) {
            unCheckImageId = privacyConfig.backgroundColor ?: privacyConfig.iconRes
            checkImageId = privacyConfig.strokeColorValue ?: privacyConfig.defaultColor
        } else {
            unCheckImageId = privacyConfig.iconRes
            checkImageId = privacyConfig.defaultColor
        }

        // The checkbox always starts in the unchecked image, whichever layout is shown.
        ivCheckBox.setImageResource(unCheckImageId)
        // Non-cancelable layout: a single tap on the agree area counts as consent, with no
        // separate checkbox step.
        if(!privacyConfig.isCancelable){
            val agreeLayout = rootView.findViewById<ShapeLinearLayout>(R.id.llAgree)
            val title = rootView.findViewById<TextView>(R.id.tvAgreeTitle)
            val content = rootView.findViewById<TextView>(R.id.tvAgreeContent)
            // The title uses the full colour, and the content reuses its RGB at alpha 200 of 255;
            // for example "#FF3366" gives argb(200, 255, 51, 102).
            val color = Color.parseColor(privacyConfig.message)
            title.setTextColor(color)
            content.setTextColor(
                Color.argb(
                    200,
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
            )
            if (!showAlternate){
                agreeLayout.shapeBuilder?.setStartColor(Color.parseColor(privacyConfig.strokeColor))?.
                setEndColor(Color.parseColor(privacyConfig.fillColor))?.
                setCornerRadius(privacyConfig.cornerRadius)?.
                setGradientOrientation(privacyConfig.shapeDirection)?.
                applyTo(agreeLayout)
                // The cast assumes the view's parent is a LinearLayout; the layout params must be
                // reassigned for the new margins to be applied.
                val layoutParams = agreeLayout.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = privacyConfig.gradientEnd
                layoutParams.marginEnd = privacyConfig.gradientStart
                agreeLayout.layoutParams = layoutParams
            }else{
                agreeLayout.shapeBuilder?.setStartColor(Color.parseColor(privacyConfig.startColor))?.
                setEndColor(Color.parseColor(privacyConfig.text))?.
                setBottomRightCornerRadius(privacyConfig.cornerRadiusPx)?.
                setGradientOrientation(privacyConfig.shapeDirection)?.
                applyTo(agreeLayout)
            }
            // This guard stops repeated taps during the 700 ms delay from scheduling onCancel and
            // dismiss more than once.
            var isAgreed = false
            agreeLayout.setOnClickListener {
                if (isAgreed) return@setOnClickListener
                isAgreed = true
                ivCheckBox.setImageResource(checkImageId)
                // The delay leaves the checked image visible before the dialog closes; posting on
                // the view runs the callback on the main thread.
                ivCheckBox.postDelayed({
                    privacyConfig.onCancel.invoke()
                    dialog.dismiss()
                }, 700L)
            }
            // Tapping the checkbox image behaves exactly like tapping the agree area, including
            // the once-only guard.
            ivCheckBox.setOnClickListener {
                agreeLayout.performClick()
            }
            if (!showAlternate) {
                val layoutParams = sureView.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = privacyConfig.shapeWidth
                layoutParams.marginEnd = privacyConfig.shapeHeight
                sureView.layoutParams = layoutParams

                sureView.shapeBuilder?.setStartColor(Color.parseColor(privacyConfig.shadowColor))?.
                setEndColor(Color.parseColor(privacyConfig.shadowEnd))?.
                setCornerRadius(privacyConfig.shadowRadius)?.
                setGradientOrientation(privacyConfig.gradientType)?.
                applyTo(sureView)
            } else {
                // 应用主按钮样式
                sureView.shapeBuilder?.setStartColor(Color.parseColor(privacyConfig.startColor))?.
                setEndColor(Color.parseColor(privacyConfig.text))?.
                setBottomLeftCornerRadius(privacyConfig.cornerRadiusPx)?.
                setGradientOrientation(privacyConfig.shapeDirection)?.
                applyTo(sureView)
            }

            // 设置文本颜色
            sureView.setTextColor(Color.parseColor(privacyConfig.borderColor))
            // onDismiss runs before dismiss, and exitProcess(0) then ends the whole process, so
            // nothing after this listener runs.
            sureView.setOnClickListener {
                privacyConfig.onDismiss.invoke()
                dialog.dismiss()
                exitProcess(0)
            }
            // When isVisible is false the exit button's text is replaced; otherwise whatever text
            // the layout defines stays.
            if(!privacyConfig.isVisible){
                sureView.text = "退出"
            }
        }else{
            // Cancelable layout: consent needs two steps, toggling the checkbox row and then
            // tapping this button.
            val noView = rootView.findViewById<ShapeTextView>(R.id.tvAgree)
            noView.setTextColor(Color.parseColor(privacyConfig.message))
            if (!showAlternate) {
                noView.shapeBuilder?.setStartColor(Color.parseColor(privacyConfig.strokeColor))?.
                setEndColor(Color.parseColor(privacyConfig.fillColor))?.
                setCornerRadius(privacyConfig.cornerRadius)?.
                setGradientOrientation(privacyConfig.shapeDirection)?.
                applyTo(noView)

                val layoutParams = noView.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = privacyConfig.gradientEnd
                layoutParams.marginEnd = privacyConfig.gradientStart
                noView.layoutParams = layoutParams
            } else {
                // 应用主按钮样式
                noView.shapeBuilder?.setStartColor(Color.parseColor(privacyConfig.startColor))?.
                setEndColor(Color.parseColor(privacyConfig.text))?.
                setBottomRightCornerRadius(privacyConfig.cornerRadiusPx)?.
                setGradientOrientation(privacyConfig.shape)?.
                applyTo(noView)
            }
            // Only a checked state completes consent; an unchecked tap shows a toast and leaves
            // the dialog open.
            noView.setOnClickListener {
                if (isCheckPrivacy) {
                    // 同意隐私政策
                    privacyConfig.onCancel.invoke()
                    dialog.dismiss()
                } else {
                    // 提示需要勾选同意
                    Toast.makeText(rootView.context, "请先阅读并同意协议", Toast.LENGTH_SHORT).show()
                }
            }
            // Each tap on the row flips the state and swaps the image, so two taps bring it back
            // to unchecked.
            rootView.findViewById<View>(R.id.llCheck).setOnClickListener {
                isCheckPrivacy = !isCheckPrivacy
                ivCheckBox.setImageResource(if (isCheckPrivacy) checkImageId else unCheckImageId)
            }
            if (!showAlternate) {
                val layoutParams = sureView.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = privacyConfig.shapeWidth
                layoutParams.marginEnd = privacyConfig.shapeHeight
                sureView.layoutParams = layoutParams

                sureView.shapeBuilder?.setStartColor(Color.parseColor(privacyConfig.shadowColor))?.
                setEndColor(Color.parseColor(privacyConfig.shadowEnd))?.
                setCornerRadius(privacyConfig.shadowRadius)?.
                setGradientOrientation(privacyConfig.gradientType)?.
                applyTo(sureView)
            } else {
                // 应用主按钮样式
                sureView.shapeBuilder?.setStartColor(Color.parseColor(privacyConfig.startColor))?.
                setEndColor(Color.parseColor(privacyConfig.text))?.
                setCornerRadius(privacyConfig.cornerRadiusPx)?.
                setGradientOrientation(privacyConfig.shape)?.
                applyTo(sureView)
            }

            // 设置文本颜色
            sureView.setTextColor(Color.parseColor(privacyConfig.borderColor))
            sureView.setOnClickListener {
                privacyConfig.onDismiss.invoke()
                dialog.dismiss()
                exitProcess(0)
            }

        }
    }

    /**
     * 创建并显示对话框
     */
    fun createDialog(privacyConfig: ShapeViewConfig): Dialog {
        // The dialog is created on the config's activity with the library's own style, and its
        // content is built before it is shown.
        val dialog = Dialog(privacyConfig.activity, R.style.PrivacyDialogStyle)
        val binding = DialogPrivacy14Binding.inflate(privacyConfig.activity.layoutInflater)
        // This gradient styles the outer card; the same startColor and text pair is reused by the
        // alternate button styles in bindContent.
        binding.shapeLinearLayout.shapeBuilder?.setStartColor(Color.parseColor(privacyConfig.startColor))?.
        setEndColor(Color.parseColor(privacyConfig.text))?.
        setCornerRadius(privacyConfig.cornerRadiusPx)?.
        setGradientOrientation(privacyConfig.shape)?.
        applyTo(binding.shapeLinearLayout)
        val appName = privacyConfig.activity.resources.getString(R.string.app_name)
        // Null title and title colour fall back to the built-in heading text and "#333333".
        binding.secondText.text = privacyConfig.leftText ?: "个人信息保护指引"
        binding.secondText.setTextColor(Color.parseColor(privacyConfig.rightText ?: "#333333"))
        // borderWidth is passed as a drawable resource id for the header image.
        binding.imageView.setImageResource(privacyConfig.borderWidth)

        // textSupplier is invoked once here, so the user label in the intro is fixed when the
        // dialog is created.
        binding.firstText.text = SpanHelper.buildSpanned {
            append("亲爱的用户（${privacyConfig.textSupplier.invoke()}），感谢您信任并使用${appName}，我们依据相关法律制定更新了相关用户协议与隐私政策，请你点击同意之前仔细阅读并充分的了解相关条款。\n" +
                "我们深知个人信息安全与隐私保护非要重要，若您想要了解我们收集和使用您的个人信息的详细内容，请仔细阅读并了解”隐私政策“(尤其是加粗及下划线部分)。本政策将帮助您了解以下内容：\n" +
                "一、个人信息及使用规则\n" +
                "二、信息披露\n" +
                "三、信息存储和交换\n" +
                "四、信息安全\n" +
                "五、应用声明\n" +
                "六、权限说明\n" +
                "七、第三方合作伙伴及共享信息\n") {
                setForegroundColor(Color.parseColor(privacyConfig.tintColor))
            }
        }
        // The stub must match the branch bindContent takes for the same isCancelable value,
        // because each branch looks up views that exist only in its own layout.
        val rootView = if (privacyConfig.isCancelable) {
            binding.stubProxy2.viewStub!!.inflate().also {
                it.visibility = View.VISIBLE
            }
        } else {
            binding.stubProxy.viewStub!!.inflate().also {
                it.visibility = View.VISIBLE
            }
        }
        // showAlternate is not passed, so bindContent uses its default of false.
        bindContent(rootView,dialog, privacyConfig)
        // onShow receives the adContent container before the dialog is displayed, so the caller
        // can fill it in advance.
        privacyConfig.onShow.invoke(binding.adContent)

        // 设置弹窗
        dialog.setContentView(binding.root)
        // The window size is set once the dialog is showing, so it fills the screen in both
        // directions.
        dialog.setOnShowListener {
            // 设置窗口尺寸
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // 设置窗口属性
        dialog.setCanceledOnTouchOutside(false)
        // With back-press and outside-touch cancellation turned off, the dialog closes only
        // through the agree or exit buttons.
        dialog.setCancelable(false)

        // 显示对话框
        dialog.show()
        // The returned dialog is already showing, so callers should not call show again.
        return dialog
    }
}
