/*
 * Mutable holder for one exposure's timestamp, callback, state and exposed flag.
 */
package com.garleria.quakewarning;

import kotlin.jvm.internal.Intrinsics;

public final class ExposureRecord {

    public long timestamp;
    public Callback<CallbackData> callback;
    public ExposureState state;
    public boolean exposed;

    public final void setState(ExposureState state) {
        // Throws on a null state through Kotlin's parameter null check.
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.state = state;
    }
}
