/*
 * Sends the captured parameter map through the alert service's postReport and returns the
 * service's response as the coroutine result, instead of Unit like the AdReporter coroutines.
 * invokeSuspend switches on label: step 0 makes the call and returns either its value or the
 * suspension marker, and step 1 runs when the service resumes it, rethrowing any failure or
 * passing the response back. Errors are not caught here, so they reach whoever awaits this
 * coroutine.
 */
package com.garleria.quakewarning;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.HashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/**
 * 将参数提交给 postReport
 * 挂起等待网络请求返回
 * 返回响应数据
 */
public final class ReportSender extends SuspendLambda implements Function2<Object, Object, Object> {
	
	public int label;
	public final HashMap<String, String> val$params;
	
	// 类构造方法
	public ReportSender(final HashMap<String, String> val$params, final Continuation<? super ReportSender> continuation) {
		super(2, (Continuation) continuation);
		this.val$params = val$params;
	}
	
	// 协程主逻辑：异步发送参数
	@Override
	public final Object invokeSuspend(final Object $result) {
		final Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		switch (this.label) {
			case 0: { // 初始化阶段
				// 检查协程执行过程中的异常
				ResultKt.throwOnFailure($result);
				final AlertService alertService = AdReporter.Companion.getAlertService();
				final HashMap<String, String> val$params = this.val$params;
				// Set before postReport, so a suspended call resumes into case 1 rather than
				// sending again.
				this.label = 1;
				// 进行网络请求
				final Object postReport = alertService.postReport(val$params, (Continuation)this);
				
				// 已挂起时直接返回
				if (postReport == coroutine_SUSPENDED) {
					return coroutine_SUSPENDED;
				}
				// A call that completes without suspending hands its value straight back, and case
				// 1 never runs.
				return postReport;
			}
			case 1: { // 恢复执行阶段
				ResultKt.throwOnFailure($result);
				// $result is the postReport outcome delivered on resume; a failure was already
				// rethrown by the line above.
				return $result;
			}
			default: { // 非法状态
				// Any label other than 0 or 1 is a state this coroutine never sets.
				throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}
	
	// 异步入口方法
	public final Object invoke(final CoroutineScope coroutineScope, final Continuation<? super AlertResponse<ReportData>> continuation) {
		return ((ReportSender)(Object)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
	}
	
	// 创建协程实例
	@Override
	public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
		// The scope argument is not stored; only the parameter map carries over into the new
		// instance.
		return (Continuation<Unit>) (Continuation) new ReportSender(this.val$params, (Continuation)continuation);
	}
	
	@Override
	public Object invoke(Object coroutineScope, Object continuation) {
		// Untyped Function2 entry. It casts both arguments and forwards to the typed invoke, so
		// arguments of the wrong type fail with ClassCastException.
		return invoke((CoroutineScope) coroutineScope, (Continuation) continuation);
	}
	
}
