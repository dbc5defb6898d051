// Stand-in for a navigation-SDK internal that the first commit names in its own package: one state of an
// offline-map download item (state code and item), with the callbacks a download step ends in.
package com.garleria.quakewarning;

import com.amap.api.col._3nsl.ua5;

public abstract class StateTask {
    protected final int code;
    protected final ua5 item;
    private StateTask applied;

    public StateTask(int code, ua5 item) {
        this.code = code;
        this.item = item;
    }

    /** Records the state this one hands over to. */
    public void applyState(StateTask next) { this.applied = next; }
    public StateTask getApplied() { return applied; }
    public int getCode() { return code; }

    public abstract void onCancel();
    public abstract void onError();
    public abstract void onFailed(int reason);
    public abstract void onSuccess();
}
