/*
 * Carries a nullable openId; @Keep stops shrinking from removing or renaming it.
 */
package com.brivodor.everyday.repository.bean

import androidx.annotation.Keep

@Keep
data class BindWechatBean(val openId: String?)
