package com.garleria.quakewarning

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// AdReporter's three upload coroutines that the first commit launches but does not hold (the other three are
// AdReporter$1/$2/$3). Each posts the device id with its subject as an event report (AlertService.postReport);
// a failed post is dropped, as the other uploads drop theirs.

/** After a quake report: the session's counter. */
class Upload(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sessionId = AppState.INSTANCE.sessionId
        post("upload", KeyValueStore.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sessionId, 0).toString())
    }
}

/** A sync, forced or not. */
class Sync(private val force: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = post("sync", force.toString())
}

/** An event under its key. */
class Emit(private val keyType: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = post("event", keyType)
}

private suspend fun post(subject: String, value: String) {
    runCatching { AdReporter.instance().postReport(hashMapOf("deviceId" to AlertHolder.getDeviceId(), subject to value)) }
}
