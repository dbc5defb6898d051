package com.dramero.base.base

import com.dramero.base.net.BaseResponse
import com.dramero.base.net.Result
import kotlinx.coroutines.CancellationException

/**
 * Marks the repositories a BaseViewModel creates (through their no-arg constructor); runs their API calls.
 * Their apiService() is the extension next to the app's ApiService.
 */
interface BaseRepository {

    /** Runs one API call: its data on success, else the answer's code and message, or -1 and the failure's. */
    suspend fun <T> safeCall(call: suspend () -> BaseResponse<T>): Result<T> {
        return try {
            val response = call()
            val data = response.data
            if (response.code == BaseResponse.OK && data != null) Result.Success(data)
            else Result.Error(response.code, response.msg ?: "")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(-1, e.message ?: e.javaClass.simpleName)
        }
    }

    companion object {
        /** The setting (a system property) that holds the API's base address, ending in "/". */
        const val API_URL = "quake.api.url"
    }
}
