package com.garleria.quakewarning

import com.dramero.base.net.Result
import com.dramero.base.util.ToastUtil

/** The view models' helpers on [Result]: run a block on success or failure, show a failure's message. */

/** Runs [block] on the data of a success. */
inline fun <T> Result<T>.onSuccess(block: T.() -> Unit): Result<T> {
    if (this is Result.Success) data.block()
    return this
}

/** Runs [block] on the error of a failure. */
inline fun <T> Result<T>.onFailure(block: Result.Error.() -> Unit): Result<T> {
    if (this is Result.Error) block()
    return this
}

/** Shows a failure's message as a toast. */
fun <T> Result<T>.handleFailure(): Result<T> = onFailure { ToastUtil.showShort(msg) }

/** Ends a chain: a failure's message is shown, a success needs nothing more. */
fun <T> Result<T>.handleResult(): Result<T> = handleFailure()

/** [onSuccess] with the data as the block's parameter. */
inline fun <T> processSuccess(result: Result<T>, block: (T) -> Unit): Result<T> = result.onSuccess { block(this) }

/** The same helpers in call form. */
object ResultUtils {
    inline fun <T> onSuccess(result: Result<T>, block: (T) -> Unit): Result<T> = result.onSuccess { block(this) }

    inline fun <T> onError(result: Result<T>, block: Result.Error.() -> Unit): Result<T> = result.onFailure(block)

    fun <T> showError(result: Result<T>): Result<T> = result.handleFailure()
}
