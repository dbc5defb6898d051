package com.garleria.quakewarning;

import kotlinx.coroutines.CoroutineScope;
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

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super AlertResponse<MediaLinkInfo>> continuation) {
        return ((ReportFetchLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);}

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return invoke((CoroutineScope) coroutineScope, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutineSuspended = u7ad7u6695u369du94ffu75ccud519.b䊌廊();
        switch (label) {
            case 0:
                uaf3b.T诠뼼嵱촏鶠糍鬤(value);

                AlertService ad = AdReporter.INSTANCE.getService();
                HashMap<String, String> map = this.map;
                this.label = 1;
                value = ad.fetchReport(map, this);
                if (value == coroutineSuspended) { return coroutineSuspended; }
                break;
            case 1:
                uaf3b.T诠뼼嵱촏鶠糍鬤(value);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
