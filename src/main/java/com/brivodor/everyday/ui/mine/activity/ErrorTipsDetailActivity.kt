/*
 * Shows one of eight explainer sections chosen by the "type" extra and puts the "title" extra in
 * the toolbar. Section 1 (ll1) is the starting section. Types 2 to 8 hide ll1, show their own llN
 * and start the feed ad in the matching flAdN, so exactly one section's ad runs. A missing type
 * reads as 0 and falls into the else branch, which changes nothing and starts no ad. The extras
 * are written by ErrorTipsActivity.toDetail.
 */
package com.brivodor.everyday.ui.mine.activity

import android.view.View

import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.brivodor.everyday.databinding.ActivityErrorTipsDetailBinding
import com.garleria.quakewarning.R
import com.garleria.quakewarning.ViewUtils

class ErrorTipsDetailActivity : AdBaseActivity<BaseViewModel<*>, ActivityErrorTipsDetailBinding>() {
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_error_tips_detail
    }

    override fun initView() {
        // getStringExtra returns null when the "title" extra was not supplied.
        mDataBinding.toolbar.tvTitle.text = intent.getStringExtra("title")
        mDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick)
        mDataBinding.let {
            // Type 1 keeps the first section; other types swap it for their own section
            when (intent.getIntExtra("type", 0)) {
                1 -> {
                    // No visibility change is made for type 1. Only the ad inside the first
                    // section is started.
                    it.flAd.adStartFeed()
                }

                2 -> {
                    // Each branch hides ll1 before showing its own section, so the two are not
                    // visible together.
                    ViewUtils.hideView(it.ll1)
                    ViewUtils.showView(it.ll2)
                    it.flAd2.adStartFeed()
                }

                3 -> {
                    ViewUtils.hideView(it.ll1)
                    ViewUtils.showView(it.ll3)
                    it.flAd3.adStartFeed()
                }

                4 -> {
                    ViewUtils.hideView(it.ll1)
                    ViewUtils.showView(it.ll4)
                    it.flAd4.adStartFeed()
                }

                5 -> {
                    ViewUtils.hideView(it.ll1)
                    ViewUtils.showView(it.ll5)
                    it.flAd5.adStartFeed()
                }

                6 -> {
                    ViewUtils.hideView(it.ll1)
                    ViewUtils.showView(it.ll6)
                    it.flAd6.adStartFeed()
                }

                7 -> {
                    ViewUtils.hideView(it.ll1)
                    ViewUtils.showView(it.ll7)
                    it.flAd7.adStartFeed()
                }

                8 -> {
                    ViewUtils.hideView(it.ll1)
                    ViewUtils.showView(it.ll8)
                    it.flAd8.adStartFeed()
                }

                else -> {

                }
            }
        }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    override fun initDataObserver() {
    }
}
