package com.garleria.quakewarning.wxapi

import com.brivodor.everyday.event.WeChatAuthEvent
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's login answer: WeChat starts `<manifest package>.wxapi.WXEntryActivity` (the OpenSDK's
 * MMessageActV2.DEFAULT_ENTRY_CLASS_NAME) with it. The SDK reads the answer; this posts it as a
 * [WeChatAuthEvent] of type 1 with the auth code ("" when WeChat gives none, e.g. the user cancelled).
 */
class WXEntryActivity : WeChatAnswerActivity() {
    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            EventBus.getDefault().post(WeChatAuthEvent(resp.code ?: "", 1, resp.errCode))
        }
    }
}
