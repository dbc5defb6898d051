package com.garleria.quakewarning.wxapi

import android.app.Activity
import android.os.Bundle
import com.garleria.quakewarning.AlertHolder
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The part the WeChat callback activities share: WeChat starts one with its answer, the SDK reads the answer from
 * the intent and hands it to onResp, and the activity ends.
 */
abstract class WeChatAnswerActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, AlertHolder.getWXId(), true).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}
}
