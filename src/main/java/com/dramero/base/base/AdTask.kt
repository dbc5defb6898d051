/*
 * Runs a queue of ad steps one at a time against the activity most recently passed to start. Each
 * step is taken from the front of the queue: interstitial steps are shown by the activity and
 * continue the chain when they finish, and any other type is handed to the listener. When the
 * queue is empty, the listener is told the chain is complete. Steps are queued with addTask and
 * the chain begins with start.
 */
package com.dramero.base.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

object AdTask {

    /**
     * Steps are taken from index 0 and addTask appends, so steps run in the order they were added.
     */
    private val taskList = ArrayList<AdTaskType>()
    private var activityRef: WeakReference<AdBaseActivity<*, *>>? = null
    private var onAdTaskChainListener: AdTaskChainListener? = null

    @get:Synchronized
    @set:Synchronized
    var isShowInterstitial: Boolean = false

    private fun doTask() {
        if (taskList.isNotEmpty()) {
            val next = taskList.removeAt(0)
            when (next) {
                // The chain resumes only from onAdFinish, so the next step waits until this
                // interstitial closes.
                AdTaskType.INTERSTITIAL_1, AdTaskType.INTERSTITIAL_2, AdTaskType.INTERSTITIAL_3 -> activityRef?.get()?.adStartInterstitial(onAdFinish = { doTask() })
                AdTaskType.DOUBLE_INTERSTITIAL_1 -> {
                    activityRef?.get()?.let { activity ->
                        activity.showCustomCountInAd(2, false, 0L, onAdClose = {
                            // Show one more interstitial after a random 15-20 second delay
                            val randomLong = (15..20).random().toLong() * 1000
                            activity.lifecycleScope.launch {
                                // The chain continues without waiting for this 15000 to 20000 ms
                                // delay; the extra interstitial runs in the activity's
                                // lifecycleScope, so it is cancelled if the activity is destroyed
                                // first.
                                delay(randomLong)
                                activity.adStartInterstitial {}
                            }
                            doTask()
                        })
                    }

                }

                else -> onAdTaskChainListener?.onTask(next)
            }
        } else {
            // An empty queue, including one that was never filled, reports completion at once.
            onAdTaskChainListener?.onTaskComplete()
        }
    }

    fun addTask(vararg taskType: AdTaskType) {
        taskList.addAll(taskType)
    }

    fun clearTask() {
        taskList.clear()
    }

    /**
     * Steps handed to the listener must call this when done, since nothing else moves the chain
     * past them.
     */
    fun next(){
        doTask()
    }

    fun start(activity: AdBaseActivity<*, *>, onAdTaskChainListener: AdTaskChainListener){
        this.activityRef = WeakReference(activity)
        AdTask.onAdTaskChainListener = onAdTaskChainListener
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    // Identity check, so the destroy event of an earlier activity does not clear a
                    // listener set by a later start.
                    if (AdTask.onAdTaskChainListener === onAdTaskChainListener) {
                        AdTask.onAdTaskChainListener = null
                    }
                }
            }
        })
        doTask()
    }

}
