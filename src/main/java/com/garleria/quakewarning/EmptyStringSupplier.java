/*
 * Shared zero-argument Kotlin function that always returns the empty string; ShapeViewConfig uses
 * it as its default textSupplier.
 */
package com.garleria.quakewarning;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyStringSupplier extends Lambda<String> implements Function0<String> {

    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier();

    EmptyStringSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "";
    }
}
