/*
 * Coroutine body that ReportFetcher runs with runBlocking: it passes the request map to the
 * AlertService from AdReporter and returns the result of fetchReport as it is. Like
 * LaunchCheckLambda it is a two-state machine, with label 0 issuing the call and label 1 taking
 * the resumed result, and a failure result is rethrown by ResultKt.throwOnFailure.
 */
package com.garleria.quakewarning;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.HashMap;

import kotlin.jvm.functions.Function2;

/**
 * 协程闭包，获取上报数据。
 */
public final class ReportFetchLambda extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final HashMap<String, String> map;

    public int label;

    public ReportFetchLambda(HashMap<String, String> map, Continuation<? super ReportFetchLambda> completion) {
        super(2, (Continuation) completion);
        this.map = map;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReportFetchLambda(map, (Continuation) completion);
    }

    /**
     * Typed entry behind the untyped invoke below; it builds a fresh instance so every run starts
     * at label 0.
     */
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super AlertResponse<MediaLinkInfo>> continuation) {
        return ((ReportFetchLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);}

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return invoke((CoroutineScope) coroutineScope, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);

                AlertService ad = AdReporter.INSTANCE.getService();
                HashMap<String, String> map = this.map;
                this.label = 1;
                // label moves to 1 first, so if fetchReport suspends, resumption lands in case 1
                // with its result.
                value = ad.fetchReport(map, this);
                if (value == coroutineSuspended) { return coroutineSuspended; }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // value is either the direct result or the resumed one; nothing is converted here, and
        // ReportFetcher does the cast.
        return value;
    }
}
