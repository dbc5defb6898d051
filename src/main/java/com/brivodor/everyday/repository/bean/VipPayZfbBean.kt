package com.brivodor.everyday.repository.bean

import androidx.annotation.Keep

/** An Alipay order: the order string handed to PayTask.payV2. */
@Keep
data class VipPayZfbBean(val orderString: String?)
