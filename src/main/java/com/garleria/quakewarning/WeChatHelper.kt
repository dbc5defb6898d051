package com.garleria.quakewarning

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Sends payment and login requests to WeChat through its OpenSDK. WeChat answers through its own callback activity
 * (posting a [com.brivodor.everyday.event.WeChatAuthEvent]); without WeChat on the device, sendReq answers false and
 * nothing comes back.
 */
class WeChatHelper(context: Context) {
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, AlertHolder.getWXId(), true).also {
        it.registerApp(AlertHolder.getWXId())
    }

    fun sendPayRequest(request: PayReq): Boolean = api.sendReq(request)

    fun requestAuth(state: String): Boolean {
        val request = SendAuth.Req()
        request.scope = "snsapi_userinfo"
        request.state = state
        return api.sendReq(request)
    }
}
