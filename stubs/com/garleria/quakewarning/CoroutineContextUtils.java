// Stand-in joining kotlinx-coroutines' CoroutineScope.newCoroutineContext to the name ChannelKt calls.
package com.garleria.quakewarning;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

final class CoroutineContextUtils {
    private CoroutineContextUtils() {
    }

    static CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }
}
