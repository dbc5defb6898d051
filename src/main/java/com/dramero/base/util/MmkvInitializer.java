/*
 * Supplies the initializer for MMKVUtil's lazy delegate; invoking it returns the default MMKV
 * instance.
 */
package com.dramero.base.util;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MmkvInitializer extends Lambda<MMKV> implements Function0<MMKV> {
    public static final MmkvInitializer INSTANCE = new MmkvInitializer();

    @Override
    public final MMKV invoke() {
        return MMKV.defaultMMKV();
    }

    MmkvInitializer() {
        super(0);
    }
}
