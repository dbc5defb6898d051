package com.brivodor.everyday.repository.bean

import androidx.annotation.Keep

/** The VIP plans of the API. */
@Keep
data class VipComboResult(val list: List<VipComboModel>?)
