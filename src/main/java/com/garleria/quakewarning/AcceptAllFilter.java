package com.garleria.quakewarning;

import kotlin.jvm.functions.Function1;

public final class AcceptAllFilter extends LambdaBase<Boolean> implements Function1<Object, Boolean> {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Object obj) {
        Checks.checkNotNullParameter(obj, Decode.s(new byte[]{}, new byte[]{}));
        return true;
    }

    public AcceptAllFilter() {
        super(1);
    }
}
