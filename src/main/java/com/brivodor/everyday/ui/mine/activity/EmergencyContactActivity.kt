/*
 * Manages one emergency contact kept in MMKV under the contactName and contactPhone keys. An add
 * dialog writes the contact, deleting resets both keys to empty strings, and the call text opens
 * the phone dialer. refreshContact is called after every change to swap between the empty image
 * and the contact details.
 */
package com.brivodor.everyday.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.dramero.base.util.MMKVUtil
import com.brivodor.everyday.databinding.ActivityEmergencyContactBinding
import com.garleria.quakewarning.AppDialogs
import com.garleria.quakewarning.R
import com.garleria.quakewarning.hide
import com.garleria.quakewarning.show

class EmergencyContactActivity : AdBaseActivity<BaseViewModel<*>, ActivityEmergencyContactBinding>() {
    override fun initDataObserver() = Unit

    override fun initView() {
        adStartFeed(mDataBinding.flAd)
        mDataBinding.toolbar.tvTitle.text = "紧急联系人"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.addButton.setOnClickListener {
            AppDialogs.showAddContactDialog(this) {
                refreshContact()
            }
        }
        mDataBinding.deleteButton.setOnClickListener {
            AppDialogs.showCommonConfirmDialog(this, "删除该紧急联系人") {
                // Writing empty strings instead of removing the keys works because every reader
                // treats "" as "no contact".
                MMKVUtil.save("contactPhone", "")
                MMKVUtil.save("contactName", "")
                refreshContact()
            }
        }
        mDataBinding.callText.setOnClickListener {
            // The call button checks the phone, while refreshContact checks the name. A saved name
            // with an empty phone therefore shows the contact but answers a tap with the
            // add-contact toast.
            val phone = MMKVUtil.get("contactPhone", "")
            if (phone.isNotEmpty()) {
                dialPhone(phone)
            } else {
                showToast("请添加紧急联系人")
            }
        }
        refreshContact()
    }

    private fun dialPhone(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        // A null result means no installed app handles the dial intent, so a toast is shown
        // instead of calling startActivity.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, "无法打开拨号界面", Toast.LENGTH_SHORT).show()
        }
    }

    private fun refreshContact() {
        val contactPhone = MMKVUtil.get("contactPhone", "")
        val contactName = MMKVUtil.get("contactName", "")
        // Whether the contact is shown depends on the name alone; the phone text is filled in even
        // when it is empty.
        if (contactName.isNotEmpty()) {
            mDataBinding.ivEmpty.hide()
            mDataBinding.llContent.show()
            mDataBinding.nameText.text = contactName
            mDataBinding.idText.text = contactPhone
        } else {
            mDataBinding.ivEmpty.show()
            mDataBinding.llContent.hide()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_emergency_contact
    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar
}
