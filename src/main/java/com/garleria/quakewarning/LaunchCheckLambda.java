/*
 * Coroutine body started by AppLaunchBridge.checkAvailable: it asks AppState.queryEngine about the
 * given name and tells the callback whether a non-null response came back. It follows the
 * suspend-lambda state machine, where label 0 issues the query and label 1 resumes after the query
 * suspended, so invokeSuspend can run twice for one launch.
 */
package com.garleria.quakewarning;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 协程闭包，查询引擎并回调结果是否存在。
 */
public final class LaunchCheckLambda extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final String packageName;
    public final ResultCallback<Boolean> callback;

    /**
     * 0 before the query and 1 once it has been issued; any other value reaches the default branch
     * and throws.
     */
    public int label;

    public LaunchCheckLambda(String packageName, ResultCallback<Boolean> callback,
                      Continuation<? super LaunchCheckLambda> completion) {
        super(2, (Continuation) completion);
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance with the same name and callback, so label is not shared
        // between runs.
        return (Continuation<Unit>) (Continuation) new LaunchCheckLambda(packageName, callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LaunchCheckLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                AppState ad = AppState.INSTANCE;
                String packageName = this.packageName;
                this.label = 1;
                // label becomes 1 before the call, so a suspension resumes in case 1 with the
                // query result as value.
                value = ad.queryEngine(packageName, this);
                if (value == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A null result, including the null AppState returns when it has no engine, gives false;
        // any response object gives true.
        callback.onSuccess(Boxing.boxBoolean(value != null));
        return Unit.INSTANCE;
    }
}
