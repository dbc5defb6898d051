package com.garleria.quakewarning

import com.dramero.base.config.AppInfo

/** The device maker's channel code (AppInfo's real channel), sent with registrations. */
object ChannelInfo {
    val realChannel: String
        get() = AppInfo.INSTANCE.realChannel1.value
}
