package com.brivodor.everyday.repository.bean

import androidx.annotation.Keep

/** The member state kept in the session (a null expiry time with isVip means a permanent member). */
@Keep
data class MemberInfo(
    val isVip: Boolean,
    val isForeverVip: Boolean,
    val vipStartTime: String?,
    val vipExpireTime: String?
)
