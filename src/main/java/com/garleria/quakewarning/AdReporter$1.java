/*
 * Runs one background report: the captured parameter map goes to the alert service's reportAlert
 * call, and the coroutine ends with Unit whether that call succeeds or throws. The label field
 * records where to resume: 0 means not started, and 1 means waiting for reportAlert to resume it.
 * create builds a fresh instance for each launch, carrying the same map and the launching scope,
 * and invoke runs that instance's first step directly.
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

// 协程：通过 reportAlert 上报参数
public final class AdReporter$1 extends SuspendLambda
		implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	/**
	 * Resume point of the state machine. It is set to 1 just before the suspending call, so a
	 * later resume skips straight past the request.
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
						// A label other than 0 or 1 is a state this coroutine never enters, so
						// resuming in one is rejected.
						throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					try {
						// On resume, $result carries the outcome of reportAlert. A failure is
						// rethrown here and caught, so it takes the same failure path as a
						// synchronous throw.
						ResultKt.throwOnFailure($result); // 协程结果处理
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
						// Label must become 1 before the call. If reportAlert suspends, the
						// service resumes this same object, and the next pass takes the i == 1
						// branch.
						label = 1;
						$result = alertService.reportAlert(params, this);
						if ($result == coroutineSuspended) {
							return coroutineSuspended;
						}
					} catch (Throwable t) {
						failure = t;
						break failed;
					}
				}
				try {
					// The response is only cast to close the success path; none of its fields are
					// read.
					AlertResponse response = (AlertResponse) $result;
					break done;
				} catch (Throwable t) {
					failure = t;
				}
			}
			// 异常时包装为失败结果
			Result.Companion companion = Result.Companion;
			// Errors from the request or the cast end here. They are wrapped with createFailure,
			// and the coroutine still returns Unit, so nothing is thrown to the launcher.
			ResultKt.createFailure(failure);
		}
		return Unit.INSTANCE;
	}

	public AdReporter$1(HashMap<String, String> params, Continuation<? super AdReporter$1> continuation) {
		super(2, (Continuation) continuation);
		val$params = params;
	}

	@Override
	public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
		return ((AdReporter$1) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		// Each launch gets its own instance, so label and scope start fresh. The parameter map is
		// passed by reference and is shared with this instance.
		AdReporter$1 coroutine = new AdReporter$1(val$params, (Continuation) continuation);
		coroutine.scope = value;
		return (Continuation<Unit>) (Continuation) coroutine;
	}
}
