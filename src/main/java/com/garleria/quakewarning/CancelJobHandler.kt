package com.garleria.quakewarning

import kotlinx.coroutines.Job

// Cancels the running request job once the waiting continuation is cancelled.
class CancelJobHandler(
    private val job: Job
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        job.cancel()
    }
}
