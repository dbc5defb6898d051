/*
 * Wraps one address; Serializable lets it be written to object streams.
 */
package com.brivodor.everyday.repository.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AreaBean(
    val address: String
) : Serializable
