package com.garleria.quakewarning;

import android.app.Activity;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class NotifyListenersCoroutine extends SuspendBlock implements Function2<LaunchScope, SuspendContinuation<? super UnitValue>, Object> {
    public int label;
    public Object scope;

    public NotifyListenersCoroutine(SuspendContinuation<? super NotifyListenersCoroutine> continuation) {
        super(2, (SuspendContinuation) continuation);
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object value, SuspendContinuation<?> continuation) {
        NotifyListenersCoroutine function2 = new NotifyListenersCoroutine((SuspendContinuation) continuation);
        function2.scope = value;
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) function2;
    }

    @Override
    public final Object invoke(LaunchScope coroutineScope, SuspendContinuation<? super UnitValue> continuation) {
        return ((NotifyListenersCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Waits 100 ms, then tells every listener about the current activity, or that there is none.
    @Override
    public final Object invokeSuspend(Object obj) {
        LaunchScope coroutineScope;
        Object coroutine_suspended = SuspendSignals.getCoroutineSuspended();
        switch (this.label) {
            case 0:
                FailureChecks.throwIfFailed(obj);
                LaunchScope coroutineScope2 = (LaunchScope) this.scope;
                this.label = 1;
                if (Delays.delay(100L, this) != coroutine_suspended) {
                    coroutineScope = coroutineScope2;
                    break;
                } else {
                    return coroutine_suspended;
                }
            case 1:
                coroutineScope = (LaunchScope) this.scope;
                FailureChecks.throwIfFailed(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Iterator it = ActivityTracker.getListeners().iterator();
        while (it.hasNext()) {
            ActivityListener activityListener = (ActivityListener) it.next();
            Activity currentActivity = ActivityTracker.INSTANCE.getCurrentActivity();
            UnitValue unit;
            if (currentActivity != null) {
                activityListener.onActivity(currentActivity);
                unit = UnitValue.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                activityListener.onNoActivity();
            }
        }
        return UnitValue.INSTANCE;
    }
}
