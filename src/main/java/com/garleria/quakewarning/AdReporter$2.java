/*
 * Launches a single submitReport request with the captured parameter map and always completes with
 * Unit. invokeSuspend is a two-step state machine: step 0 calls the alert service and may suspend,
 * and step 1 picks up the delivered result when the service resumes it. Exceptions from either
 * step are caught and wrapped with createFailure instead of propagating. Each launch runs on a new
 * instance from create, holding the map and the scope.
 */
package com.garleria.quakewarning;

import java.util.HashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

// 协程：通过 submitReport 上报参数
public final class AdReporter$2 extends SuspendLambda
		implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	/**
	 * Holds 0 before the request and 1 while waiting for submitReport; no other value is valid.
	 */
	public int label;
	public Object scope;
	public final HashMap<String, String> val$params;

	@Override
	public final Object invokeSuspend(Object $result) {
		Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		int i = label;
		done: {
			Throwable failure;
			failed: {
				if (i != 0) {
					if (i != 1) {
						// Reached only if the object is resumed with a label the state machine
						// never sets.
						throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					try {
						// Resumed path: if submitReport failed, its stored exception is rethrown
						// here and redirected to the failure block.
						ResultKt.throwOnFailure($result);
					} catch (Throwable t) {
						failure = t;
						break failed;
					}
				} else {
					ResultKt.throwOnFailure($result);
					CoroutineScope $this$launch = (CoroutineScope) scope;
					HashMap<String, String> params = val$params;
					try {
						Result.Companion companion = Result.Companion;
						AlertService alertService = AdReporter.Companion.getAlertService();
						// Setting the label before submitReport lets a suspended call resume into
						// the i == 1 branch instead of repeating the request.
						label = 1;
						$result = alertService.submitReport(params, this);
						// A suspended request returns the marker to the dispatcher; a request that
						// finishes at once falls through to the cast below.
						if ($result == coroutineSuspended) {
							return coroutineSuspended;
						}
					} catch (Throwable t) {
						failure = t;
						break failed;
					}
				}
				try {
					AlertResponse response = (AlertResponse) $result;
					break done;
				} catch (Throwable t) {
					failure = t;
				}
			}
			Result.Companion companion = Result.Companion;
			// Any request or cast error is wrapped here and not rethrown, so the coroutine
			// completes normally with Unit.
			ResultKt.createFailure(failure);
		}
		return Unit.INSTANCE;
	}

	public AdReporter$2(HashMap<String, String> params, Continuation<? super AdReporter$2> continuation) {
		super(2, (Continuation) continuation);
		val$params = params;
	}

	@Override
	public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
		return ((AdReporter$2) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		// Copies only the parameter map into the new instance; the state machine of this object is
		// not reused.
		AdReporter$2 coroutine = new AdReporter$2(val$params, (Continuation) continuation);
		coroutine.scope = value;
		return (Continuation<Unit>) (Continuation) coroutine;
	}
}
