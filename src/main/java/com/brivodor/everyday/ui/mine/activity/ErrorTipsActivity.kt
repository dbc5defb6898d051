/*
 * Lists earthquake-warning explainer cards and starts the feed ad in flAd once the view is set up.
 * The card for Tips2Activity opens that screen directly. The other eight cards go through
 * toDetail, which opens ErrorTipsDetailActivity with a number from 1 to 8 and a title.
 */
package com.brivodor.everyday.ui.mine.activity

import android.content.Intent
import android.view.View

import com.dramero.base.base.AdBaseActivity
import com.dramero.base.base.BaseViewModel
import com.brivodor.everyday.databinding.ActivityErrorTipsBinding
import com.garleria.quakewarning.R

class ErrorTipsActivity : AdBaseActivity<BaseViewModel<*>, ActivityErrorTipsBinding>() {
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_error_tips
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "预警科普"
        // Back in the toolbar goes through onBackPressed, so it behaves the same as the system
        // back key.
        mDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick)
        mDataBinding.let {
            it.cardTips2.setOnClickListener(this::openTips2)
            it.cardWarningAndForecast.setOnClickListener(this::openWarningAndForecast)
            it.cardPrinciple.setOnClickListener(this::openPrinciple)
            it.cardFunctions.setOnClickListener(this::openFunctions)
            it.cardMeaning.setOnClickListener(this::openMeaning)
            it.cardFiveElements.setOnClickListener(this::openFiveElements)
            it.cardMagnitudeIntensity.setOnClickListener(this::openMagnitudeIntensity)
            it.cardFeatures.setOnClickListener(this::openFeatures)
            it.cardCoverage.setOnClickListener(this::openCoverage)
        }
        mDataBinding.flAd.adStartFeed()
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun openTips2(v: View) {
        startActivity(Intent(requireContext(), Tips2Activity::class.java))
    }

    private fun openWarningAndForecast(v: View) {
        // The numbers 1 to 8 must match the branches of the when in
        // ErrorTipsDetailActivity.initView. A number that is not listed there leaves section 1
        // showing with no ad started.
        toDetail(1, "地震预警与地震预报、地震速报")
    }

    private fun openPrinciple(v: View) {
        toDetail(2, "地震预警原理")
    }

    private fun openFunctions(v: View) {
        toDetail(3, "地震预警的功能")
    }

    private fun openMeaning(v: View) {
        toDetail(4, "地震预警的意义")
    }

    private fun openFiveElements(v: View) {
        toDetail(5, "地震预警五要素")
    }

    private fun openMagnitudeIntensity(v: View) {
        toDetail(6, "震级与烈度")
    }

    private fun openFeatures(v: View) {
        toDetail(7, "地震预警的特点")
    }

    private fun openCoverage(v: View) {
        toDetail(8, "预警网覆盖区域")
    }


    override fun initDataObserver() {
    }

    /**
     * The extra keys "type" and "title" must match what ErrorTipsDetailActivity reads. For
     * example, openPrinciple passes 2, so the detail screen hides ll1, shows ll2 and starts flAd2.
     * Its title becomes the detail toolbar text.
     */
    fun toDetail(type: Int, title: String) {
        val intent = Intent(this, ErrorTipsDetailActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("title", title)
        startActivity(intent)
    }
}
