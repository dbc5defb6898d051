package com.garleria.quakewarning.wxapi

import com.brivodor.everyday.event.WeChatAuthEvent
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's pay answer: WeChat starts `<manifest package>.wxapi.WXPayEntryActivity` with it. The SDK reads
 * the answer; this posts it as a [WeChatAuthEvent] of type 3 with WeChat's errCode (0 = paid on WeChat's
 * side; the VIP state still comes only from the server).
 */
class WXPayEntryActivity : WeChatAnswerActivity() {
    override fun onResp(resp: BaseResp) {
        if (resp is PayResp) {
            EventBus.getDefault().post(WeChatAuthEvent("", 3, resp.errCode))
        }
    }
}
