package com.dramero.base.net

/**
 * The outcome of one API call: the data of a successful answer, or the error code and message.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val code: Int, val msg: String) : Result<Nothing>()
}
