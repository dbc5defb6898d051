/*
 * Drives a VIP purchase screen. It loads the member status and up to three plan combos from
 * VipRepository, keeps the selected combo, and runs a WeChat login that leads into either a WeChat
 * or an Alipay purchase. Each request runs in viewModelScope and feeds its response to
 * ResultUtils.onSuccess, whose block updates the LiveData fields the screen observes.
 * loginAndBuyVip starts a purchase only from inside that success block, so payment never starts
 * after a failed login.
 */
package com.brivodor.everyday.ui.vip.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.dramero.base.base.BaseViewModel
import com.dramero.base.util.LogUtil
import com.dramero.base.util.MMKVUtil
import com.dramero.base.util.ToastUtil
import com.brivodor.everyday.event.RemoveAdStartFeed
import com.brivodor.everyday.repository.bean.MemberInfo
import com.brivodor.everyday.repository.bean.VipComboModel
import com.brivodor.everyday.repository.bean.VipPayWechatBean
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import com.garleria.quakewarning.ResultUtils
import com.garleria.quakewarning.UserSessionManager
import com.garleria.quakewarning.VipRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VipActivityViewModel : BaseViewModel<VipRepository>() {
    /**
     * Stays null until fetchVipList receives a non-empty list or selectCombo is called.
     */
    private var selectedCombo: VipComboModel? = null
    fun getSelectedCombo() = selectedCombo
    val loginSuccess = MutableLiveData<Boolean>()
    val memberInfo = MutableLiveData<MemberInfo>()
    val payResult = MutableLiveData<Boolean>()

    fun fetchVipInfo() {
        viewModelScope.launch {
            val response =
                repository.doCenterCenterInfo(HashMap<String, Any>())
            // The block saves the new MemberInfo through UserSessionManager before it posts it to
            // memberInfo, so the saved session already holds the same status when observers react.
            ResultUtils.showError(ResultUtils.onSuccess(response) { resp ->
                val currentMemberInfo = resp.let {
                    MemberInfo(it.isVip(), it.isForeverVip(), it.vipStartTime, it.vipExpireTime)
                }
                UserSessionManager.saveMemberInfo(currentMemberInfo)

                memberInfo.value = currentMemberInfo
            })
        }
    }

    private val comboFirst = MutableLiveData<VipComboModel>()
    private val comboSecond = MutableLiveData<VipComboModel>()
    private val comboThird = MutableLiveData<VipComboModel>()
    fun getComboFirst() = comboFirst
    fun getComboSecond() = comboSecond
    fun getComboThird() = comboThird
    val wechatPayResult = MutableLiveData<VipPayWechatBean>()
    val wechatPayResultView: LiveData<VipPayWechatBean>
        get() = wechatPayResult
    private var firstLoad = true
    fun isFirstLoad() = firstLoad
    fun setFirstLoad(firstLoad: Boolean) { this.firstLoad = firstLoad }
    /**
     * Only resets the selected flag on the three combo models. It leaves selectedCombo as it is.
     */
    fun clearSelection() {
        comboFirst.value?.setSelected(false)
        comboSecond.value?.setSelected(false)
        comboThird.value?.setSelected(false)
    }

    /**
     * Clears the flag on all three combos and then stores the choice. It never calls
     * setSelected(true) on the new combo itself.
     */
    fun selectCombo(vipComboModel: VipComboModel) {
        this.clearSelection()
        this.selectedCombo = vipComboModel
    }

    fun fetchVipList() {
        viewModelScope.launch {
            val response =
                repository.vipList(HashMap<String, Any>())
            ResultUtils.showError(ResultUtils.onSuccess(response) { comboResult ->
                val comboModelList = comboResult.list
                // A null list returns early and keeps the earlier combos and selection. For a list
                // of two, comboFirst and comboSecond are set, comboThird keeps its old value, and
                // the first entry becomes selected. Entries after the third are ignored.
                if (null == comboModelList) return@onSuccess
                if (comboModelList.isNotEmpty()) {
                    comboFirst.value = comboModelList[0]
                }
                if (comboModelList.size > 1) {
                    comboSecond.value = comboModelList[1]
                }
                if (comboModelList.size > 2) {
                    comboThird.value = comboModelList[2]
                }
                if (comboModelList.isNotEmpty()) {
                    this@VipActivityViewModel.selectCombo(comboModelList[0])
                }
            })
        }
    }

    fun loginAndBuyVip(
        code: String,
        activity: FragmentActivity,
        model: VipComboModel?,
        wechatPay: Boolean,
        continueBuy: Boolean
    ) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params.put("code", code)
            // continueBuy adds isLimitTimePrice=1 to the login request. It is also passed on as
            // the limit-price flag to whichever buy call follows.
            if(continueBuy){
                params.put("isLimitTimePrice", 1)
            }
            val response =
                repository.doRegisterByWechat(params)
            // On failure the trailing block sets loginSuccess to false and no purchase starts.
            ResultUtils.onError(ResultUtils.onSuccess(response) { loginInfoModel ->
                UserSessionManager.saveLoginInfo(loginInfoModel)
                loginSuccess.value = true
                LogUtil.d("dev", "注册绑定微信成功")
                // The purchase runs only after the login info has been saved, so the buy request
                // is made with the new session.
                if (wechatPay) {
                    buyVipWechat(model, continueBuy)
                } else {
                    buyVipAli(activity, model, continueBuy)
                }
            }) {
                LogUtil.d("dev", "注册绑定微信失败")
                loginSuccess.value = false
            }
        }
    }

    fun buyVipWechat(comboBean: VipComboModel?, agreementState: Boolean) {
        // A null combo does nothing: no request is sent and no LiveData changes.
        if (comboBean != null) {
            viewModelScope.launch {
                val params = HashMap<String, Any>()
                // A missing id is sent as an empty string. oaid comes from MMKV with an empty
                // default and is cast to String.
                params["VipConfigId"] = comboBean.getId() ?: ""
                if(agreementState){
                    params["isLimitTimePrice"] = 1
                }
                params["oaid"] = MMKVUtil.get("appOaid", "") as String
                val response =
                    repository.buyVipWechat(params)
                ResultUtils.showError(ResultUtils.onSuccess(response) { bean ->
                    wechatPayResult.value = bean
                })
            }
        }
    }

    fun buyVipAli(
        activity: FragmentActivity,
        model: VipComboModel?,
        isLimitTimePrice: Boolean
    ) {
        if (model != null) {
            viewModelScope.launch {

                val params = HashMap<String, Any>()
                params["VipConfigId"] = model.getId() ?: ""
                params["oaid"] = MMKVUtil.get("appOaid", "") as String
                if(isLimitTimePrice){
                    params["isLimitTimePrice"] = 1
                }
                val response =
                    repository.buyVipAli(params)
                ResultUtils.showError(ResultUtils.onSuccess(response) { zfbCallback ->
                    val map = async(context = Dispatchers.IO) {
                        val
                                alipay = PayTask(activity)
                        val result = zfbCallback.orderString?.let { alipay.payV2(it, true) }
                        result
                    }.await()
                    LogUtil.d("支付宝支付结果", map.toString())

                    // Only a resultStatus of "9000" counts as success. A null map becomes "" and
                    // takes the else branch, which shows an empty toast and posts false.
                    if ("9000" == map?.get("resultStatus") ?: "") {
                        // payResult alone tells the page; a ZFBResultEvent as well made it exit twice.
                        EventBus.getDefault().post(RemoveAdStartFeed())
                        payResult.value = true
                    } else {
                        ToastUtil.showShort(map?.get("memo") ?: "")
                        payResult.value = false
                    }
                })
            }
        }
    }
}
