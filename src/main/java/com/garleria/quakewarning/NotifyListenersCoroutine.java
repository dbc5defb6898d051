/*
 * A Kotlin suspend-lambda state machine that waits 100 ms and then notifies every ActivityTracker
 * listener. invoke builds a fresh instance through create and runs invokeSuspend. Label 0 starts
 * the delay, and label 1 resumes after it. Listeners and the current activity are read only after
 * the delay, so they reflect the state at that moment. A cancellation from restartNotifyJob during
 * the delay is rethrown on resumption, so no listener is called.
 */
package com.garleria.quakewarning;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.app.Activity;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class NotifyListenersCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume point: 0 before the delay, 1 after it.
     */
    public int label;
    public Object scope;

    public NotifyListenersCoroutine(Continuation<? super NotifyListenersCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        NotifyListenersCoroutine function2 = new NotifyListenersCoroutine((Continuation) continuation);
        // Kept in a field so it can be reloaded when the state machine re-enters after suspending.
        function2.scope = value;
        return (Continuation<Unit>) (Continuation) function2;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((NotifyListenersCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits 100 ms, then tells every listener about the current activity, or that there is none.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                this.label = 1;
                // If delay finishes without suspending, execution falls straight through to
                // notifying; otherwise the suspension marker is returned and the machine re-enters
                // later with label 1.
                if (DelayKt.delay(100L, this) != coroutine_suspended) {
                    coroutineScope = coroutineScope2;
                    break;
                } else {
                    return coroutine_suspended;
                }
            case 1:
                coroutineScope = (CoroutineScope) this.scope;
                // Rethrows a failed resumption, such as cancellation, before any listener runs.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label means the coroutine was resumed after it had already completed.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Iterator it = ActivityTracker.getListeners().iterator();
        while (it.hasNext()) {
            ActivityListener activityListener = (ActivityListener) it.next();
            // The activity is re-read for each listener, so each one gets the value at its turn.
            Activity currentActivity = ActivityTracker.INSTANCE.getCurrentActivity();
            Unit unit;
            if (currentActivity != null) {
                activityListener.onActivity(currentActivity);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // A null unit marks a missing activity, which routes the listener to onNoActivity
            // instead.
            if (unit == null) {
                activityListener.onNoActivity();
            }
        }
        return Unit.INSTANCE;
    }
}
