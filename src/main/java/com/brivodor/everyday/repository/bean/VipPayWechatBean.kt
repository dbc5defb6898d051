package com.brivodor.everyday.repository.bean

import androidx.annotation.Keep

/** A WeChat order: the fields of WeChat's PayReq. */
@Keep
data class VipPayWechatBean(
    val appid: String?,
    val noncestr: String?,
    val `package`: String?,
    val partnerid: String?,
    val prepayid: String?,
    val sign: String?,
    val timestamp: String?
)
