/*
 * Task reacting to the end of a download for the wrapped target object: cancel and success both
 * stop the download, with success first setting the completion code to 0. Error and failure each
 * apply the matching state through applyState, store it on the target, and then call h() on the
 * target's queue.
 */
package com.garleria.quakewarning;

import com.amap.api.col._3nsl.ua5;

public final class CompletionTask extends StateTask {
    public CompletionTask(ua5 target) {
        super(1, target);
    }

    @Override
    public final void onCancel() {
        item.stopDownload();
    }

    @Override
    public final void onError() {
        applyState(item.errorState);
        ua5 target = item;
        target.setState(target.errorState);
        // Runs only after the error state is stored on the target, so that whatever the queue does
        // next sees the new state.
        item.getQueue().h();
    }

    @Override
    public final void onFailed(int i) {
        applyState(item.failedState);
        ua5 target = item;
        target.setState(target.failedState);
        item.getQueue().h();
    }

    @Override
    public final void onSuccess() {
        item.setCompleteCode(0);
        item.stopDownload();
    }
}
