// Stand-ins for the Kotlin suspend lambdas of milevio.tato.CountdownVideoActivity (compiled into classes of their
// own, which the first commit lacks) and for the video callback it reports to (SharedState).
package com.garleria.quakewarning

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import android.app.Activity
import xyz.doikki.videoplayer.player.VideoView
import kotlin.coroutines.Continuation

/** Receives the countdown video's events. */
interface SharedState {
    fun onShow()

    fun onSkipped()

    fun onClosed()

    fun onCountdownFinished()

    fun onPlayError()
}

/** The countdown: emits the remaining seconds from [seconds] down to 0, one a second. */
class CountdownFlowBlock(private val seconds: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        for (second in seconds downTo 0) {
            collector.emit(second)
            if (second > 0) delay(1000L)
        }
    }
}

/** Each emitted second goes to the activity's tick action. */
class CountdownTickBlock(private val tick: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Int) -> Unit {
    override suspend fun invoke(second: Int) {
        tick(second)
    }
}

/** When the countdown ran to its end (not when it was cancelled), the finish action runs on [scope]. */
class CountdownCompletionBlock(
    private val scope: CoroutineScope,
    private val finish: Function0<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Int>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable?) {
        if (cause == null) {
            scope.launch { finish() }
        }
    }
}

/** Started on the main thread when the activity is created: plays the video that its VideoView was given. */
class StartupBlock(private val activity: Activity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.findViewById<VideoView?>(video.player.res.ui.R.id.video_view)?.start()
    }
}
