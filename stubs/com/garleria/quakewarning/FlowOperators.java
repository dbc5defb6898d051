// Stand-in joining kotlinx-coroutines' Flow builders/operators (kotlinx.coroutines.flow.FlowKt) to the name
// CountdownVideoActivity calls them by.
package com.garleria.quakewarning;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowOperators {
    private FlowOperators() {
    }

    public static Flow flow(Function2 block) {
        return FlowKt.flow(block);
    }

    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    public static Flow onEach(Flow flow, Function2 action) {
        return FlowKt.onEach(flow, action);
    }

    public static Flow onCompletion(Flow flow, Function3 action) {
        return FlowKt.onCompletion(flow, action);
    }

    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
