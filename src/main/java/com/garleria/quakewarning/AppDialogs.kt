/*
 * Builds and shows the app's dialogs and one drop-down popup, inflating a fresh layout on each
 * call. Every method except the contact-adding one returns the shown window so the caller can
 * dismiss it. Most button listeners dismiss first and then run the caller's callback; the
 * contact-adding and permission-setting dialogs run their callback before dismissing. The only
 * state shared between calls is the key-value store, where the contact dialog reads and writes the
 * stored contact name and phone. Most dialogs are set non-cancelable, so only their own buttons
 * close them.
 */
package com.garleria.quakewarning

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.util.MMKVUtil
import com.dramero.base.util.ToastUtil
import com.brivodor.everyday.databinding.DialogExitAppConfirmBinding
import com.brivodor.everyday.databinding.DialogPermissionTipsBinding
import com.brivodor.everyday.databinding.DialogQueryDetailBinding
import com.brivodor.everyday.databinding.DialogToSetOpenBinding
import com.brivodor.everyday.databinding.DialogUninstallConfirmBinding
import com.didichuxing.doraemonkit.util.ClipboardUtils
import java.util.Calendar

/**
 * Holds no state of its own, and each method builds a new window per call, so calling one twice
 * stacks two windows.
 */
object AppDialogs {

    /**
     * Full-screen confirm dialog. The confirm button reports onSure, and a tap on the message text
     * reports onCancel; there is no separate cancel button.
     */
    fun showUninstallConfirmDialog(
        activity: AdBaseActivity<*, *>,
        onSure: () -> Unit,
        onCancel: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogUninstallConfirmBinding.inflate(activity.layoutInflater)
        binding.confirmButton.setOnClickListener {
            // Dismissing before the callback lets onSure open another dialog or finish the
            // activity without this one still on screen.
            dialog.dismiss()
            onSure()
        }
        binding.messageText.setOnClickListener {
            dialog.dismiss()
            onCancel()
        }
        dialog.setContentView(binding.root)
        // Stretch the dialog to full screen once it is shown
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // With both flags off, neither the back key nor an outside tap closes the dialog, so it
        // ends through one of its two listeners unless the caller dismisses the returned dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    // Each option reports a [start, end] time range in milliseconds
    fun showQueryDetailPopup(context: Activity, onCompleted: (Array<Long>) -> Unit, targetView: View): PopupWindow {
        // The popup wraps its content size. Each of the seven options computes its range only when
        // tapped, so times are read at click time, not when the popup opened.
        val binding = DialogQueryDetailBinding.inflate(context.layoutInflater)
        lateinit var date: Array<Long>
        val dialog = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.text1.setOnClickListener {
            // Every option first truncates the current local time to midnight today. text1 pairs
            // that with the current instant, so its range covers today up to the moment of the
            // tap.
            val time = Calendar.getInstance()
            time.set(Calendar.HOUR_OF_DAY, 0)
            time.set(Calendar.MINUTE, 0)
            time.set(Calendar.SECOND, 0)
            time.set(Calendar.MILLISECOND, 0)
            date = arrayOf(time.timeInMillis, System.currentTimeMillis())
            dialog.dismiss()
            onCompleted(date)
        }
        binding.text2.setOnClickListener {
            val time = Calendar.getInstance()
            time.set(Calendar.HOUR_OF_DAY, 0)
            time.set(Calendar.MINUTE, 0)
            time.set(Calendar.SECOND, 0)
            time.set(Calendar.MILLISECOND, 0)
            // From here on the end is today's midnight, so options text2 through text7 leave today
            // out. With midnight today as T, text2 reports [T minus three calendar days, T].
            val todayStart = time.timeInMillis
            // Calendar.add steps whole calendar days, so across a daylight-saving change the span
            // can differ from 72 hours.
            time.add(Calendar.DATE, -3)
            val rangeStart = time.timeInMillis
            date = arrayOf(rangeStart, todayStart)
            dialog.dismiss()
            onCompleted(date)
        }
        binding.text3.setOnClickListener {
            val time = Calendar.getInstance()
            time.set(Calendar.HOUR_OF_DAY, 0)
            time.set(Calendar.MINUTE, 0)
            time.set(Calendar.SECOND, 0)
            time.set(Calendar.MILLISECOND, 0)
            val todayStart = time.timeInMillis
            time.add(Calendar.DATE, -7)
            val rangeStart = time.timeInMillis
            date = arrayOf(rangeStart, todayStart)
            dialog.dismiss()
            onCompleted(date)
        }
        binding.text4.setOnClickListener {
            val time = Calendar.getInstance()
            time.set(Calendar.HOUR_OF_DAY, 0)
            time.set(Calendar.MINUTE, 0)
            time.set(Calendar.SECOND, 0)
            time.set(Calendar.MILLISECOND, 0)
            val todayStart = time.timeInMillis
            // Stepping back a month keeps the day of month when it exists and clamps it otherwise;
            // for example, from day 31 into a 30-day month it gives day 30.
            time.add(Calendar.MONTH, -1)
            val rangeStart = time.timeInMillis
            date = arrayOf(rangeStart, todayStart)
            dialog.dismiss()
            onCompleted(date)
        }
        binding.text5.setOnClickListener {
            val time = Calendar.getInstance()
            time.set(Calendar.HOUR_OF_DAY, 0)
            time.set(Calendar.MINUTE, 0)
            time.set(Calendar.SECOND, 0)
            time.set(Calendar.MILLISECOND, 0)
            val todayStart = time.timeInMillis
            time.add(Calendar.DATE, -3)
            val rangeStart = time.timeInMillis
            date = arrayOf(rangeStart, todayStart)
            dialog.dismiss()
            onCompleted(date)
        }
        binding.text6.setOnClickListener {
            val time = Calendar.getInstance()
            time.set(Calendar.HOUR_OF_DAY, 0)
            time.set(Calendar.MINUTE, 0)
            time.set(Calendar.SECOND, 0)
            time.set(Calendar.MILLISECOND, 0)
            val todayStart = time.timeInMillis
            // Three months back, with the same day-of-month clamping as the one-month option.
            time.add(Calendar.MONTH, -3)
            val rangeStart = time.timeInMillis
            date = arrayOf(rangeStart, todayStart)
            dialog.dismiss()
            onCompleted(date)
        }
        binding.text7.setOnClickListener {
            val time = Calendar.getInstance()
            time.set(Calendar.HOUR_OF_DAY, 0)
            time.set(Calendar.MINUTE, 0)
            time.set(Calendar.SECOND, 0)
            time.set(Calendar.MILLISECOND, 0)
            val todayStart = time.timeInMillis
            // One year back; starting from February 29 this lands on February 28.
            time.add(Calendar.YEAR, -1)
            val rangeStart = time.timeInMillis
            date = arrayOf(rangeStart, todayStart)
            dialog.dismiss()
            onCompleted(date)
        }
        // Anchors the popup's top-left corner to the bottom-left of targetView.
        dialog.showAsDropDown(targetView)
        return dialog
    }

    /**
     * Confirm dismisses and then runs onCompleted. Cancel only dismisses and reports nothing to
     * the caller.
     */
    fun showLogoutConfirmDialog(activity: Activity, value: String?, onCompleted: () -> Unit): Dialog {
        val commonDialog = CommonDialog(activity)
        val dia = LayoutInflater.from(activity).inflate(R.layout.dialog_logout_confirm, null)
        val tvTitle = dia.findViewById<TextView>(R.id.tv_title)
        val btCommit = dia.findViewById<TextView>(R.id.tv_sure)
        val ivCancel = dia.findViewById<TextView>(R.id.tv_cancel)
        btCommit.setOnClickListener {
            commonDialog.dismiss()
            onCompleted()
        }
        ivCancel.setOnClickListener {
            commonDialog.dismiss()
        }
        commonDialog.setContentView(dia)
        // Marking the dialog non-cancelable leaves the two text buttons as the only way to close
        // it.
        commonDialog.setCancelable(false)
        commonDialog.show()
        return commonDialog
    }

    /**
     * Works like the uninstall dialog but hands its ad container to the activity's feed method
     * before the content is set. Both callbacks default to no-ops, so callers can pass only the
     * one they need.
     */
    fun showExitAppDialog(activity: AdBaseActivity<*, *>, onSure: () -> Unit = {}, onCancel: () -> Unit = {}): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogExitAppConfirmBinding.inflate(activity.layoutInflater)
        activity.adStartFeed(binding.adContainer)
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
            onCancel()
        }
        binding.sureButton.setOnClickListener {
            dialog.dismiss()
            onSure()
        }
        dialog.setContentView(binding.root)
        // Stretch the dialog to full screen once it is shown
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Same flow as the logout dialog with the exit layout; only confirming reaches onCompleted.
     */
    fun showExitConfirmDialog(activity: Activity, value: String?, onCompleted: () -> Unit): Dialog {
        val commonDialog = CommonDialog(activity)
        val dia = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_confirm, null)
        val tvTitle = dia.findViewById<TextView>(R.id.tv_title)
        val btCommit = dia.findViewById<TextView>(R.id.tv_sure)
        val ivCancel = dia.findViewById<TextView>(R.id.tv_cancel)
        btCommit.setOnClickListener {
            commonDialog.dismiss()
            onCompleted()
        }
        ivCancel.setOnClickListener {
            commonDialog.dismiss()
        }
        commonDialog.setContentView(dia)
        commonDialog.setCancelable(false)
        commonDialog.show()
        return commonDialog
    }

    /**
     * The transparent background and zero dim leave the screen behind fully visible, and the back
     * key or an outside tap closes it.
     */
    fun showPermissionTipsDialog(context: Activity): Dialog {
        val dialog = Dialog(context)
        val binding = DialogPermissionTipsBinding.inflate(context.layoutInflater)
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        // Gravity and animation are changed after show(), and setAttributes pushes them to the
        // already shown window so it moves to the top.
        val params = dialog.window?.attributes
        params?.gravity = Gravity.TOP
        params?.windowAnimations = R.style.MyDialogAnimationCenter
        dialog.window?.setAttributes(params)
        return dialog
    }

    fun showRemoveConfirmDialog(activity: Activity, onCompleted: () -> Unit): Dialog {
        val commonDialog = CommonDialog(activity)
        val dia = LayoutInflater.from(activity).inflate(R.layout.dialog_common_remove_confirm, null)
        val btCommit = dia.findViewById<TextView>(R.id.tv_sure)
        val ivCancel = dia.findViewById<TextView>(R.id.tv_cancel)
        btCommit.setOnClickListener {
            commonDialog.dismiss()
            onCompleted()
        }
        ivCancel.setOnClickListener {
            commonDialog.dismiss()
        }
        commonDialog.setContentView(dia)
        commonDialog.setCancelable(false)
        commonDialog.show()
        return commonDialog
    }

    /**
     * Unlike the other confirm dialogs, a non-null value replaces the title text and cancel calls
     * onCancel. A null value keeps the layout's own title.
     */
    fun showCommonConfirmDialog(activity: Activity, value: String?, onCancel: () -> Unit = {}, onCompleted: () -> Unit): Dialog {
        val commonDialog = CommonDialog(activity)
        val dia = LayoutInflater.from(activity).inflate(R.layout.dialog_common_confirm, null)
        val tvTitle = dia.findViewById<TextView>(R.id.tv_title)
        val btCommit = dia.findViewById<TextView>(R.id.tv_sure)
        val ivCancel = dia.findViewById<TextView>(R.id.tv_cancel)
        if (value != null) {
            tvTitle.text = value
        }
        btCommit.setOnClickListener {
            commonDialog.dismiss()
            onCompleted()
        }
        ivCancel.setOnClickListener {
            commonDialog.dismiss()
            onCancel()
        }
        commonDialog.setContentView(dia)
        commonDialog.setCancelable(false)
        commonDialog.show()
        return commonDialog
    }

    /**
     * A tap on the root view, the close icon or the commit button dismisses the dialog; only the
     * commit button also copies the number to the clipboard.
     */
    fun showContactServiceDialog(activity: Activity): Dialog {
        val commonDialog = CommonDialog(activity)
        val dia = LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
        val btCommit = dia.findViewById<View>(R.id.bt_commit)
        val tvQQ = dia.findViewById<TextView>(R.id.tv_qq)
        val ivCancel = dia.findViewById<View>(R.id.iv_close)
        tvQQ.text = "官方客服QQ：123456789"
        dia.setOnClickListener {
            commonDialog.dismiss()
        }
        ivCancel.setOnClickListener {
            commonDialog.dismiss()
        }
        btCommit.setOnClickListener {
            commonDialog.dismiss()
            // A clipboard failure is printed and swallowed, so the dialog still closes without
            // crashing.
            try {
                ClipboardUtils.copyText("123456789")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        commonDialog.setContentView(dia)
        commonDialog.setCancelable(false)
        commonDialog.show()
        return commonDialog
    }

    /**
     * Returns nothing, so the caller cannot dismiss it. It closes only through cancel or a
     * successful save.
     */
    fun showAddContactDialog(activity: Activity, onCompleted: () -> Unit) {
        val commonDialog = CommonDialog(activity)
        val dia = LayoutInflater.from(activity).inflate(R.layout.dialog_add, null)
        val btCommit = dia.findViewById<TextView>(R.id.tv_sure)
        val etName = dia.findViewById<EditText>(R.id.et1)
        val etMobile = dia.findViewById<EditText>(R.id.et2)
        val ivCancel = dia.findViewById<TextView>(R.id.tv_cancel)
        btCommit.setOnClickListener {
            // Only a single emergency contact can be stored
            val size: Int = MMKVUtil.get("contactPhone", "").length
            if (size > 0) {
                ToastUtil.showShort("抱歉，只能添加一位紧急联系人")
            } else {
                // Any single character in each field passes, and both values are saved exactly as
                // typed.
                if (etName.getText().length > 0 && etMobile.getText().length > 0) {
                    // Name is written before phone. onCompleted runs before dismiss, so the caller
                    // can read the saved values while the dialog is still showing.
                    MMKVUtil.save("contactName", etName.getText().toString())
                    MMKVUtil.save("contactPhone", etMobile.getText().toString())
                    onCompleted()
                    commonDialog.dismiss()
                } else {
                    ToastUtil.showShort("请输入完整信息")
                }
            }
        }
        ivCancel.setOnClickListener {
            commonDialog.dismiss()
        }
        commonDialog.setContentView(dia)
        commonDialog.setCancelable(false)
        commonDialog.show()
    }

    /**
     * Picks the message by permission type; any other type keeps the layout's default text. sure
     * runs before the dialog closes, and cancel only dismisses.
     */
    fun showPermissionSettingDialog(context: Activity, permissionEnum: PermissionType, sure: () -> Unit): Dialog {
        val dialog = Dialog(context)
        val binding = DialogToSetOpenBinding.inflate(context.layoutInflater)
        when (permissionEnum) {
            PermissionType.CALL_PHONE -> binding.permissionText.text = "拨打电话权限已关闭，是否前往设置中打开"
            PermissionType.READ_CONTACTS -> binding.permissionText.text = "读取手机联系人权限已关闭，是否前往设置中打开"
            PermissionType.READ_PHONE_STATE -> binding.permissionText.text = "读取手机状态权限已关闭，是否前往设置中打开"
            PermissionType.WRITE_EXTERNAL_STORAGE -> binding.permissionText.text = "读写权限已关闭，是否前往设置中打开"
            PermissionType.READ_EXTERNAL_STORAGE -> binding.permissionText.text = "存储权限已关闭，是否前往设置中打开"
            PermissionType.READ_CALL_LOG -> binding.permissionText.text = "读取通讯录权限已关闭，是否前往设置中打开"
            PermissionType.ANSWER_PHONE_CALLS -> binding.permissionText.text = "接听电话权限已关闭，是否前往设置中打开"
            PermissionType.CAMERA -> binding.permissionText.text = "相机权限已关闭，是否前往设置中打开"
            else -> {}
        }
        binding.sureButton.setOnClickListener {
            sure()
            dialog.dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }
}
