package com.brivodor.everyday.repository.bean

import androidx.annotation.Keep

/** The user's centre info: VIP state (1 = yes) and its period. */
@Keep
data class CenterInfoBean(
    val vip: Int,
    val foreverVip: Int,
    val vipStartTime: String?,
    val vipExpireTime: String?,
    val mobile: String?,
    val nickname: String?
) {
    fun isVip() = vip == 1

    fun isForeverVip() = foreverVip == 1
}
