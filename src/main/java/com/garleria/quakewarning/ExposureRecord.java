package com.garleria.quakewarning;

public final class ExposureRecord {

    public long timestamp;
    public Callback<CallbackData> callback;
    /**
     * Current exposure state; its numeric codes are defined in ExposureState.
     */
    public ExposureState state;
    public boolean exposed;

    public final void setState(ExposureState state) {
        u7ac3.û(state, "<set-?>");
        this.state = state;
    }
}
