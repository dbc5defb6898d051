/*
 * Builds one complete report map and sends it through sendReport, completing with Unit. It first
 * adds the device id, a value read from KeyValueStore, and the device model. If no alert list was
 * captured, it logs and stops without sending. Otherwise it adds the alert list as JSON, the
 * source id, the ad source, a fixed entry, the app key, the ad id, the SDK version, the
 * integration version and the channel. It then logs the whole map and sends it. Resume and failure
 * handling follow the same label 0/1 pattern as the other reporters.
 */
package com.garleria.quakewarning;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// 协程：组装完整的上报数据并通过 sendReport 发送
public final class AdReporter$3 extends SuspendLambda
		implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	/**
	 * 0 while the map is being built and sent, 1 after sendReport has suspended.
	 */
	public int label;
	public Object scope;
	public final List<?> val$alert;
	public final String val$sourceId;
	public final String val$adSource;

	@Override
	public final Object invokeSuspend(Object $result) {
		Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		int i = label;
		done: {
			Throwable failure;
			failed: {
				if (i != 0) {
					if (i != 1) {
						throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					try {
						ResultKt.throwOnFailure($result);
					} catch (Throwable t) {
						failure = t;
						break failed;
					}
				} else {
					ResultKt.throwOnFailure($result);
					CoroutineScope $this$launch = (CoroutineScope) scope;
					// Raw map; every key and value put into it is a String, matching what
					// sendReport takes.
					HashMap map = new HashMap<>();
					String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
					String value = AlertHolder.getDeviceId();
					map.put(valueKey, value);
					String storedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
					Object storedValue = KeyValueStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
					// A missing stored value ends the coroutine with a NullPointerException before
					// anything is sent. This throw sits outside the try blocks, so it reaches the
					// launcher instead of being wrapped.
					if (storedValue == null) {
						throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
					map.put(storedKey, (String) storedValue);
					String modelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
					String systemModel = Build.MODEL;
					// Throws if Build.MODEL is null, so the map never holds a null model.
					Intrinsics.checkNotNullExpressionValue(systemModel, StringDecoder.decode(new byte[]{}, new byte[]{}));
					map.put(modelKey, systemModel);
					// 没有数据时只记录日志，不发送
					if (val$alert == null) {
						Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
						return Unit.INSTANCE;
					}
					Gson gson = new GsonBuilder().disableHtmlEscaping().create();
					String alertKey = StringDecoder.decode(new byte[]{}, new byte[]{});
					String alertJson = gson.toJson(val$alert);
					Intrinsics.checkNotNullExpressionValue(alertJson, StringDecoder.decode(new byte[]{}, new byte[]{}));
					map.put(alertKey, alertJson);
					// Source id and ad source are stored as given, so a null captured value
					// becomes a null map value.
					map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), val$sourceId);
					map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), val$adSource);
					// A fixed key with a fixed value, the same on every report.
					map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
					map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkInfo.INSTANCE.getAppKey());
					String adIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
					String adId;
					// Any error while reading the ad id is logged and replaced with a fixed
					// fallback, so the report is still sent.
					try {
						adId = String.valueOf(SplashAdLoader.getAdId(AppState.INSTANCE.getApplication()));
					} catch (Throwable t) {
						Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}) + t);
						adId = StringDecoder.decode(new byte[]{}, new byte[]{});
					}
					map.put(adIdKey, adId);
					String sdkVersionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
					SdkInfo sdkInfo = SdkInfo.INSTANCE;
					String sdkVersion = sdkInfo.getSdkVersion();
					map.put(sdkVersionKey, sdkVersion);
					String integrationVersionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
					String integrationVersion = sdkInfo.getIntegrationVersion();
					map.put(integrationVersionKey, integrationVersion);
					map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkInfo.getChannel());
					// 日志记录
					Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + gson.toJson(map));
					try {
						Result.Companion companion = Result.Companion;
						AlertService alertService = AdReporter.Companion.getAlertService();
						// Must be set before sendReport, so a suspended call resumes into the i ==
						// 1 branch.
						label = 1;
						$result = alertService.sendReport(map, this);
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
			// Only errors from the request or the cast reach here. They are wrapped, and the
			// coroutine still returns Unit.
			ResultKt.createFailure(failure);
		}
		return Unit.INSTANCE;
	}

	public AdReporter$3(List<?> alert, String sourceId, String adSource,
			Continuation<? super AdReporter$3> continuation) {
		super(2, (Continuation) continuation);
		val$alert = alert;
		val$sourceId = sourceId;
		val$adSource = adSource;
	}

	@Override
	public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
		return ((AdReporter$3) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
		// Passes on the alert list, source id and ad source unchanged; the new instance rebuilds
		// the map from scratch when it runs.
		AdReporter$3 coroutine = new AdReporter$3(val$alert, val$sourceId, val$adSource, (Continuation) continuation);
		coroutine.scope = value;
		return (Continuation<Unit>) (Continuation) coroutine;
	}
}
