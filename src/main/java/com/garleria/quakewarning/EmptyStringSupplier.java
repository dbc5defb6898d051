package com.garleria.quakewarning;

import kotlin.jvm.functions.Function0;

final class EmptyStringSupplier extends LambdaBase<String> implements Function0<String> {

    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    EmptyStringSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "";
    }
}
