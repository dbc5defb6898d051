package com.brivodor.everyday.event

/** A WeChat answer: [type] 1 = login (auth [code]), 3 = payment (result in [errCode]). */
class WeChatAuthEvent(val code: String, val type: Int, val errCode: Int)
