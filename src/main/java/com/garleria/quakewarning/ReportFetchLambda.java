package com.garleria.quakewarning;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

/**
 * 协程闭包，获取上报数据。
 */
public final class ReportFetchLambda extends ubf0eubaa9
        implements Function2 {

    public final HashMap<String, String> map;

    public int label;

    public ReportFetchLambda(HashMap<String, String> map, u435cu843c<? super ReportFetchLambda> completion) {
        super(2, (u435cu843c) completion);
        this.map = map;
    }

    @Override
    public final u435cu843c<uc92aua1e3> create(Object value, u435cu843c<?> completion) {
        return (u435cu843c<uc92aua1e3>) (u435cu843c) new ReportFetchLambda(map, (u435cu843c) completion);
    }

    public final Object invoke(u446eu6d4eu9f7fu82c2u9188u673u446u728c coroutineScope, u435cu843c<? super AlertResponse<MediaLinkInfo>> continuation) {
        return ((ReportFetchLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(uc92aua1e3.P);}

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return invoke((u446eu6d4eu9f7fu82c2u9188u673u446u728c) coroutineScope, (u435cu843c) continuation);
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
