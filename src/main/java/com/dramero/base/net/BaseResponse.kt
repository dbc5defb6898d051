package com.dramero.base.net

/**
 * The API's answer envelope: code ([OK] on success), msg and data.
 */
data class BaseResponse<T>(val code: Int, val msg: String?, val data: T?) {
    companion object {
        const val OK = 200
    }
}
