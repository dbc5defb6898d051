/*
 * OkHttp interceptor that rewrites form-encoded POST requests into signed JSON requests. It copies
 * the form fields into a map and passes the map and URL through the configured beforeRequest and
 * requestCommonParams hooks. It then serializes the result with Gson and sends it as the new POST
 * body, adding auth, version, channel, client, project and sign headers. The sign comes from
 * calcSign over the same map that was serialized, so the receiver can rebuild it from the body.
 * Every other request goes through unchanged.
 */
package com.dramero.base.net;

import com.dramero.base.config.ProjectConfig;
import com.garleria.quakewarning.Md5Utils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 请求拦截
 */
public final class RequestInterceptor implements Interceptor {
    // 按键名排序拼接参数(跳过sign、空值和嵌套结构), 追加密钥并去掉所有"&"后计算哈希
    public final String calcSign(Map<String, ? extends Object> data, String signKey) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(signKey, "signKey");
        String signStr = "";
        // Natural String order is case-sensitive, so upper-case keys sort before lower-case ones.
        List<String> sortedKeys = (List<String>) CollectionsKt.sorted(CollectionsKt.toList(data.keySet()));
        Iterator<String> it = sortedKeys.iterator();
        while(true) {
            String key;
            do {
                if (!it.hasNext()) {
                    signStr = signStr + "&secret=" + signKey;
                    // Example: {b=2, a=1, sign=x} with key K gives "&a=1&b=2&secret=K", then
                    // "a=1b=2secret=K" before hashing. Any "&" inside a value is removed as well.
                    signStr = StringsKt.replace(signStr, "&", "", false);
                    String hash = Md5Utils.md5(signStr);
                    Intrinsics.checkNotNullExpressionValue(hash, "hash");
                    return hash;
                }
                key = it.next();
            } while(Intrinsics.areEqual(key, "sign") || data.get(key) == null || data.get(key) instanceof Map || data.get(key) instanceof List);
            signStr = signStr + "&" + key + "=" + data.get(key);
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request requestOrigin = chain.request();
        Intrinsics.checkNotNullExpressionValue(requestOrigin, "chain.request()");
        String method = requestOrigin.method();
        boolean isPost = Intrinsics.areEqual("POST", method);
        String url;
        HashMap<String, Object> params;
        // A POST whose body is not a FormBody, including JSON or multipart, drops through to the
        // unchanged path below.
        if (isPost) {
            RequestBody originBody = requestOrigin.body();
            if (originBody instanceof FormBody) {
                params = new HashMap<>();
                FormBody formBody = (FormBody) originBody;

                for(int i = 0; i < formBody.size(); ++i) {
                    String name = formBody.name(i);
                    Intrinsics.checkNotNullExpressionValue(name, "formBody.name(i)");
                    String value = formBody.value(i);
                    Intrinsics.checkNotNullExpressionValue(value, "formBody.value(i)");
                    // If a form name repeats, HashMap.put keeps only the last value.
                    params.put(name, value);
                }

                url = requestOrigin.url().uri().toString();
                Intrinsics.checkNotNullExpressionValue(url, "requestOrigin.url().uri().toString()");
                ProjectConfig config = ProjectConfig.INSTANCE;
                // The hooks run in this order, and the sign below covers only the map returned by
                // requestCommonParams.
                HashMap<String, Object> signParam = config.getConfig().beforeRequest(params, url);
                HashMap<String, Object> commonParams = config.getConfig().requestCommonParams(signParam);
                MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
                // The form encoding is discarded and the same map becomes the JSON body, so signed
                // and sent content stay aligned.
                String json = new Gson().toJson(commonParams);
                RequestBody body = RequestBody.create(mediaType, json);
                
                Request.Builder builder = requestOrigin.newBuilder();
                // addHeader appends, so a header already on the original request with the same
                // name stays alongside the new one.
                builder.addHeader("Authorization", config.getConfig().getToken()).addHeader("version", config.getConfig().getVersion()).addHeader("channel", config.getConfig().getChannel());
                builder.addHeader("AppClient", config.getConfig().getAppClient());
                builder.addHeader("ProjectId", config.getConfig().getProjectId());
                builder.addHeader("sign", this.calcSign(commonParams, "SIGN_KEY_PLACEHOLDER"));

                // builder.post replaces the original form body with the JSON body while keeping
                // the URL and other headers.
                Response response = chain.proceed(builder.post(body).build());
                Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(request)");
                return response;

            }
        }

        Response response = chain.proceed(requestOrigin);
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(requestOrigin)");
        return response;

    }
    
}
