package com.brivodor.everyday.repository.bean

import androidx.annotation.Keep

/**
 * The session the API gives on registration (tourist, mobile or WeChat). A tourist has neither mobile nor openId.
 */
@Keep
data class LoginInfoModel(
    val token: String?,
    val userId: String?,
    var mobile: String?,
    val openId: String?,
    val nickname: String?
)
