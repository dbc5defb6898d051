package com.garleria.quakewarning;

import kotlin.jvm.functions.Function2;

/**
 * 协程闭包，查询引擎并回调结果是否存在。
 */
public final class LaunchCheckLambda extends ubf0eubaa9
        implements Function2<u446eu6d4eu9f7fu82c2u9188u673u446u728c, u435cu843c<? super uc92aua1e3>, Object> {

    public final String packageName;
    public final ResultCallback<Boolean> callback;

    public int label;

    public LaunchCheckLambda(String packageName, ResultCallback<Boolean> callback,
                      u435cu843c<? super LaunchCheckLambda> completion) {
        super(2, (u435cu843c) completion);
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public final u435cu843c<uc92aua1e3> create(Object value, u435cu843c<?> completion) {
        return (u435cu843c<uc92aua1e3>) (u435cu843c) new LaunchCheckLambda(packageName, callback, (u435cu843c) completion);
    }

    @Override
    public final Object invoke(u446eu6d4eu9f7fu82c2u9188u673u446u728c coroutineScope, u435cu843c<? super uc92aua1e3> continuation) {
        return ((LaunchCheckLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(uc92aua1e3.P);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutineSuspended = u7ad7u6695u369du94ffu75ccud519.b䊌廊();
        switch (label) {
            case 0:
                uaf3b.T诠뼼嵱촏鶠糍鬤(value);
                AppState ad = AppState.INSTANCE;
                String packageName = this.packageName;
                this.label = 1;
                value = ad.queryEngine(packageName, this);
                if (value == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                uaf3b.T诠뼼嵱촏鶠糍鬤(value);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        callback.onSuccess(u3546u1eefu58b8u4b9d.P(value != null));
        return uc92aua1e3.P;
    }
}
