/*
 * Runs the VIP purchase screen: it shows three membership combos, lets the user pick one and a pay
 * method, then starts a WeChat or Alipay payment through VipActivityViewModel. On the pay path,
 * the button either requests WeChat authorization when logged out or calls the view model's buy
 * method for the chosen channel. Results come back two ways: as LiveData from the view model
 * (combos, WeChat order fields, login, Alipay result) and as EventBus events (WeChat login code,
 * WeChat pay result, Alipay result). A success shows a toast and leaves through exitPage, while a
 * failure shows an interstitial ad and keeps the user here.
 */
package com.brivodor.everyday.ui.vip

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View

import com.allen.library.shape.ShapeConstraintLayout
import com.dramero.base.base.AdBaseActivity
import com.dramero.base.config.AppInfo
import com.dramero.base.config.ProjectConfig
import com.dramero.base.util.LogUtil
import com.dramero.base.util.ToastUtil
import com.brivodor.everyday.databinding.ActivityVipBinding
import com.brivodor.everyday.event.WeChatAuthEvent
import com.brivodor.everyday.event.ZFBResultEvent
import com.brivodor.everyday.repository.bean.VipComboModel
import com.brivodor.everyday.ui.login.activity.SmsLoginActivity
import com.brivodor.everyday.ui.main.MainActivity
import com.brivodor.everyday.ui.vip.viewmodel.VipActivityViewModel
import com.brivodor.everyday.ui.web.WebViewActivity
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import com.garleria.quakewarning.R
import com.garleria.quakewarning.UserSessionManager
import com.garleria.quakewarning.WeChatHelper
import com.garleria.quakewarning.click
import com.garleria.quakewarning.dp2px
import com.garleria.quakewarning.hide
import com.garleria.quakewarning.parseColor
import com.garleria.quakewarning.parseDecimal
import com.garleria.quakewarning.show
import com.garleria.quakewarning.span
import kotlinx.coroutines.Job
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq

import java.math.BigDecimal

import org.greenrobot.eventbus.ThreadMode

/**
 * User vip center.
 */

class VipActivity : AdBaseActivity<VipActivityViewModel, ActivityVipBinding>() {

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    /**
     * The toolbar's status bar view is handed to the base class, and statusBarIsDark returning
     * false pairs with the white title and back icon set in initView.
     */
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun statusBarIsDark(): Boolean {
        return false
    }


    /**
     * Read from the FROM intent extra, defaulting to false, and checked by exitPage to choose
     * between opening MainActivity and a normal back.
     */
    var fromSplash = false        //是否从启动页进入
    var job: Job? = null
    /**
     * requestLogin resets this to null; when it is null, the login handler falls back to the view
     * model's selected combo and passes continueBuy = false.
     */
    private var selectedCombo: VipComboModel? = null    // 微信登录返回后用
    /**
     * Forwarded to loginAndBuyVip only on the branch where selectedCombo is non-null.
     */
    private var agreementAccepted: Boolean = true

    companion object {
        /**
         * Intent extra key holding a boolean for fromSplash.
         */
        const val FROM = "from"
    }


    private fun syncDataBinding() {
        with(mDataBinding) {
        }
    }


    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "会员中心"
        mDataBinding.toolbar.tvTitle.setTextColor("#ffffff".parseColor())
        mDataBinding.toolbar.ivBack.setImageDrawable(resources.getDrawable(R.drawable.ic_back_white))

        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        fromSplash = intent.getBooleanExtra(FROM, false)


        // Exactly one of the two layout variants stays visible, chosen by comparing the build
        // channel with "003".
        if (AppInfo.channel == "003") {
            mDataBinding.cl003.show()
            mDataBinding.clDefault.hide()
        } else {
            mDataBinding.cl003.hide()
            mDataBinding.clDefault.show()
        }


        // The WeChat row starts out with the selected icon, but nothing here sets the view model's
        // flag, so the flag keeps whatever value the view model starts with.
        mDataBinding.ivWechatSelect.setImageResource(R.drawable.icon_confirm_select)

        mDataBinding.ivAlipaySelect.setImageResource(R.drawable.icon_confirm_default)

        // The pay-method choice lives in the view model's setFirstLoad flag: true means WeChat,
        // false means Alipay, and tvPay reads it back through isFirstLoad.
        mDataBinding.llPayWechat.setOnClickListener {
            mDataBinding.ivWechatSelect.setImageResource(R.drawable.icon_confirm_select)
            mDataBinding.ivAlipaySelect.setImageResource(R.drawable.icon_confirm_default)
            mViewModel.setFirstLoad(true)
        }
        mDataBinding.llPayAlipay.setOnClickListener {
            mDataBinding.ivWechatSelect.setImageResource(R.drawable.icon_confirm_default)
            mDataBinding.ivAlipaySelect.setImageResource(R.drawable.icon_confirm_select)
            mViewModel.setFirstLoad(false)
        }

        mDataBinding.tvPay.click {
            if (UserSessionManager.isLoggedIn()) {
                // 已登录：检查 VIP，已是永久会员则提示。
                if (UserSessionManager.isVip()) {
                    // A VIP with a null vipExpireTime counts as permanent and is blocked from
                    // paying, while a VIP with an expiry date can still renew. If member info is
                    // null, the purchase goes ahead.
                    val memberInfo = UserSessionManager.loadMemberInfo()
                    if (memberInfo != null && memberInfo.vipExpireTime == null) {
                        ToastUtil.showShort("您已经是永久会员")
                        return@click
                    }
                }
                // Both buy calls take the view model's current selection, which can be null if no
                // combo has been emitted or tapped yet.
                if (mViewModel.isFirstLoad()) {
                    mViewModel.buyVipWechat(
                        comboBean = mViewModel.getSelectedCombo(),
                        agreementState = false
                    )
                } else {
                    mViewModel.buyVipAli(
                        this@VipActivity,
                        mViewModel.getSelectedCombo(),
                        false
                    )
                }

            } else {
                // 未登录：微信授权
                requestLogin()
            }
        }


        // Each card reads its combo from its own LiveData. If that LiveData has no value yet, the
        // tap is ignored, so a card cannot be selected before fetchVipList delivers.
        mDataBinding.clPrice1.setOnClickListener {
            mViewModel.getComboFirst().value?.let {
                mViewModel.selectCombo(it)
                highlightSelectedLayout(mDataBinding.clPrice1)
                bindComboPrice(it)
            }
        }
        mDataBinding.clPrice2.setOnClickListener {
            mViewModel.getComboSecond().value?.let {
                mViewModel.selectCombo(it)
                highlightSelectedLayout(mDataBinding.clPrice2)
                bindComboPrice(it)
            }
        }
        mDataBinding.clPrice3.setOnClickListener {
            mViewModel.getComboThird().value?.let {
                mViewModel.selectCombo(it)
                highlightSelectedLayout(mDataBinding.clPrice3)
                bindComboPrice(it)
            }
        }


        // 协议文本
        mDataBinding.tvAgreement.text = span {
            // The span is clickable only because movementMethod is set below; the link opens the
            // member agreement URL from ProjectConfig in WebViewActivity.
            span("开通会员即表示同意") {
                textSize = dp2px(10)
            }
            span("《会员协议》") {
                textSize = dp2px(12)
                textColor = "#2979FF".parseColor()
                onClick = {
                    WebViewActivity.start(this@VipActivity, ProjectConfig.config.memberLink())
                }
            }
        }
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the colored flash that LinkMovementMethod would otherwise
        // draw over the pressed span.
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT

        // The list request fills the three combo LiveData, whose observers in initDataObserver set
        // the prices and the default selection.
        mViewModel.fetchVipList()

        syncDataBinding()

        mViewModel.fetchVipInfo()
    }

    /**
     * 高亮显示选中的套餐卡片
     */

    private fun highlightSelectedLayout(selectedLayout: ShapeConstraintLayout) {
        // All three borders are first reset to white and the chosen one is drawn gold last;
        // reversing this order would paint over the highlight.
        mDataBinding.clPrice1.getShapeBuilder()?.setStrokeColor("#ffffff".parseColor())?.applyTo(mDataBinding.clPrice1)
        mDataBinding.clPrice2.getShapeBuilder()?.setStrokeColor("#ffffff".parseColor())?.applyTo(mDataBinding.clPrice2)
        mDataBinding.clPrice3.getShapeBuilder()?.setStrokeColor("#ffffff".parseColor())?.applyTo(mDataBinding.clPrice3)
        selectedLayout.getShapeBuilder()?.setStrokeColor("#E9D194".parseColor())?.applyTo(selectedLayout)
    }

    /**
     * 刷新支付按钮文案和现价
     */
    private fun bindComboPrice(combo: VipComboModel) {
        val title = combo.title
        val priceDesc = combo.price
        // The "¥" sign is stripped before parsing, so "¥18" becomes 18. A null price, or a null
        // parse result, falls back to 0.
        val price =
            priceDesc?.replace("¥", "")?.parseDecimal() ?: BigDecimal(0)
        val originDesc = combo.fake_price
        val originPrice =
            originDesc?.replace("¥", "")?.parseDecimal() ?: BigDecimal(0)
        val savePrice = originPrice.subtract(price)
        // The button label depends on login and VIP state: logged-in VIPs see the renew wording,
        // other logged-in users see the open wording, and logged-out users see the
        // WeChat-login-and-open wording. That is why loginSuccess calls this again.
        mDataBinding.tvPay.text = span {
            if (UserSessionManager.isLoggedIn()) {
                span("立即" + (if (UserSessionManager.isVip()) "续费" else "开通") + " ") {
                    textSize = dp2px(12)
                }
            } else {
                span("微信登录并开通 ") {
                    textSize = dp2px(12)
                }
            }
        }.build()
        // Shows the raw price string, with the ¥ sign kept, or empty when price is null.
        mDataBinding.tvPrice.text = combo.price ?: ""
    }

    override fun initDataObserver() {


        // Each emission of the first combo makes it the default: it is selected, card 1 is
        // highlighted and the button is bound. The second and third combos only fill in their
        // price text.
        mViewModel.getComboFirst().observe(this) { comboBean ->
            bindComboPrice(comboBean)
            mViewModel.selectCombo(comboBean)
            highlightSelectedLayout(mDataBinding.clPrice1)
            mDataBinding.tvPrice1.text = comboBean.price ?: ""
        }
        mViewModel.getComboSecond().observe(this) { comboBean ->
            mDataBinding.tvPrice2.text = comboBean.price ?: ""

        }

        mViewModel.getComboThird().observe(this) { comboBean ->
            mDataBinding.tvPrice3.text = comboBean.price ?: ""

        }


        // 微信拉起（微信下单）
        mViewModel.wechatPayResult.observe(this) { wx ->
            val request = PayReq().apply {
                // Each PayReq field is copied from the server's order response. After the request
                // is sent, the WeChat result comes back as a WeChatAuthEvent of type 3.
                appId = wx.appid
                nonceStr = wx.noncestr
                packageValue = wx.`package`
                partnerId = wx.partnerid
                prepayId = wx.prepayid
                sign = wx.sign
                timeStamp = wx.timestamp
            }
            WeChatHelper(requireActivity()).sendPayRequest(request)
        }


        // Only a true value re-binds the button, so that its label switches from the login wording
        // to the open or renew wording for the combo still selected.
        mViewModel.loginSuccess.observe(this) { info ->
            if (info) {
                syncDataBinding()

                mViewModel.getSelectedCombo()?.let {
                    bindComboPrice(it)
                }
            }
        }


        mViewModel.memberInfo.observe(this) {
            syncDataBinding()
        }

        // Alipay result from buyVipAli: true shows the delayed-update toast and leaves, false
        // shows an interstitial and stays.
        mViewModel.payResult.observe(this) { payResult ->
            if (payResult) {
                LogUtil.d("vip", "支付宝支付成功")
                ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
                exitPage()
            } else {
                LogUtil.d("vip", "支付宝支付失败或者取消支付")
                showPayFailedAd()
            }
        }
    }


    /**
     * Routing back through exitPage means a screen opened from the splash still continues to
     * MainActivity.
     */
    override fun onBackPressed() {
        exitPage()
    }


    // 微信登录成功，微信支付成功回来的广播，刷新界面
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: WeChatAuthEvent) {
        // Type 1 carries a WeChat login code and type 3 carries a WeChat pay result; any other
        // type is ignored.
        when (event.type) {
            1 -> {
                // An empty code counts as a failed login and falls back to an ad followed by the
                // SMS login screen.
                if (event.code.isNotEmpty()) {
                    LogUtil.d("vip", "微信登录成功")
                    val pending = selectedCombo
                    if (pending != null) {
                        mViewModel.loginAndBuyVip(
                            event.code, this, pending, agreementAccepted,
                            continueBuy = true
                        )
                    } else {
                        mViewModel.loginAndBuyVip(
                            event.code, this, mViewModel.getSelectedCombo(), mViewModel.isFirstLoad(),
                            continueBuy = false
                        )
                    }
                    // Member info is requested again right after login, so that the VIP state used
                    // by tvPay and bindComboPrice is refreshed.
                    mViewModel.fetchVipInfo()
                } else {
                    LogUtil.d("vip", "微信登录失败")
                    openLoginAfterAd()
                }
            }

            3 -> {
                // Only ERR_OK counts as paid; any other error code, user cancel included, goes to
                // the failure ad.
                if (event.errCode == BaseResp.ErrCode.ERR_OK) {
                    LogUtil.d("vip", "微信支付成功")
                    ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
                    exitPage()
                } else {
                    LogUtil.d("vip", "微信支付失败或者取消支付")
                    showPayFailedAd()
                }
            }
        }


    }

    // 支付宝支付成功回来的广播
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZFBResultEvent) {
        // The event's contents are not read: every ZFBResultEvent is handled as a success.
        ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
        exitPage()
    }

    override fun onResume() {
        super.onResume()
        refreshState()
    }

    private fun refreshState() {
    }


    private fun openLoginAfterAd() {
        // post queues the ad on the view's message queue, so it starts after the current event
        // dispatch finishes. The SMS login screen is opened only from onAdClose.
        mDataBinding.tvPay.post {
            adStartInterstitial(
                onFailed = {

                },
                onAdClose = {
                    startActivity(Intent(this@VipActivity, SmsLoginActivity::class.java))
                }
            )
        }
    }

    private fun exitPage() {
        // From the splash there may be no screen below this one, so MainActivity is started and
        // this one finishes with a fade. Otherwise super.onBackPressed is called directly, which
        // avoids re-entering this class's own override.
        if (fromSplash) {
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Shows an interstitial after a failed or cancelled payment; both callbacks are empty, so the
     * user stays on this screen.
     */
    private fun showPayFailedAd() {
        mDataBinding.tvPay.post {
            adStartInterstitial(
                onFailed = {

                },
                onAdClose = {

                }
            )
        }
    }

    /**
     * 微信登录授权
     */
    private fun requestLogin() {
        // Clearing the pending combo makes the type 1 login handler call loginAndBuyVip with
        // continueBuy = false. The auth result returns as a WeChatAuthEvent of type 1.
        selectedCombo = null
        WeChatHelper(requireContext()).requestAuth("login")
    }
}
