/*
 * Builds the personal page: it shows the filing number, sends each row tap to login, account,
 * feedback, service, about or a web page, and runs an ad feed container. The first lazy load fills
 * flAd. Two EventBus subscribers, run on the main thread, later set or clear the shared
 * ProjectConfig.removeAdFeed flag and then either reload the ad container or empty and hide it.
 */
package com.brivodor.everyday.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.dramero.base.base.BaseLazyFragment
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.ToastUtil
import com.brivodor.everyday.databinding.FragmentMineBinding
import com.brivodor.everyday.event.AddAdStartFeed
import com.brivodor.everyday.event.RemoveAdStartFeed
import com.brivodor.everyday.ui.login.activity.SmsLoginActivity
import com.brivodor.everyday.ui.mine.activity.AboutActivity
import com.brivodor.everyday.ui.mine.activity.AccountManagerActivity
import com.brivodor.everyday.ui.mine.activity.FeedbackActivity
import com.brivodor.everyday.ui.mine.viewmodel.MineFragmentViewModel
import com.brivodor.everyday.ui.web.WebViewActivity
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.garleria.quakewarning.AlertHolder
import com.garleria.quakewarning.AppDialogs
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import com.garleria.quakewarning.LoginHelper
import com.garleria.quakewarning.R
import com.garleria.quakewarning.UserSessionManager
import com.garleria.quakewarning.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseLazyFragment<MineFragmentViewModel,FragmentMineBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBinding.fillingNumberText.text="备案号："+ AlertHolder.filingNumber
        // One tap copies the filing number to the clipboard, shows a "copied" toast, and opens the
        // filing link in WebViewActivity through the "url" intent extra.
        mDataBinding.fillingNumberText.setOnClickListener{
            ClipboardUtils.copyText(AlertHolder.filingNumber)
            ToastUtil.showShort("复制成功")
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", ProjectConfig.config.filingLink())
            startActivity(intent)
        }
        ImmersionBar.with(this).statusBarView(mDataBinding.statusBarView).init()
        mDataBinding.nickNameText.setOnClickListener{
            // If the user is logged out, LoginHelper.requireLogin gets a callback that starts
            // SmsLoginActivity. If the user is logged in, the tap goes straight to account
            // management.
            if(!UserSessionManager.isLoggedIn()){
                LoginHelper.requireLogin(requireContext()){
                    startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
                }
            } else {
                startActivity(Intent(requireContext(), AccountManagerActivity::class.java))
            }
        }
        mDataBinding.avatarImage.setOnClickListener{
            // Tapping the avatar reuses the nickname's click handler, so both follow the same
            // login or account logic.
            mDataBinding.nickNameText.performClick()
        }
        mDataBinding.feedbackText.setOnClickListener { startActivity(Intent(requireContext(), FeedbackActivity::class.java))}
        mDataBinding.serviceText.setOnClickListener {
            AppDialogs.showContactServiceDialog(requireActivity())
        }
        mDataBinding.aboutText.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
        mDataBinding.agreementText.setOnClickListener {
            // This row and the three below open a ProjectConfig link through WebViewActivity.open,
            // not through a hand-built Intent like the filing row.
            WebViewActivity.open(requireActivity(),ProjectConfig.config.serviceLink())
        }
        mDataBinding.policyText.setOnClickListener {
            WebViewActivity.open(requireActivity(),ProjectConfig.config.privacyLink())
        }
        mDataBinding.personalInfoText.setOnClickListener {
            WebViewActivity.open(requireActivity(),ProjectConfig.config.personalInfoLink())
        }
        mDataBinding.sdkListText.setOnClickListener {
            WebViewActivity.open(requireActivity(),ProjectConfig.config.sdkLink())
        }
    }


    override fun lazyLoadData() {
        // Runs when the lazy fragment first loads and puts the feed ad into flAd.
        adStartFeed(mDataBinding.flAd)
    }
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed){
        // Clears the flag before showing the container and reloading the ad into it.
        ProjectConfig.removeAdFeed = false
        ViewUtils.show(mDataBinding.flAd)
        adStartFeed(mDataBinding.flAd)
    }
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed){
        // Sets the flag, then removes the ad views before hiding so no old ad stays in the
        // container.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.removeAllViews()
        ViewUtils.hide(mDataBinding.flAd)
    }
}
