/*
 * Plugs one Gson instance into Retrofit so that request parameters go out as JSON and responses
 * come back as objects. For each type Retrofit asks about, it looks up a Gson TypeAdapter through
 * TypeToken and wraps it in a RequestBodyConverter or ResponseBodyConverter, and both share this
 * factory's Gson. Instances come only from Companion.create(), which builds a default Gson,
 * because the constructor is private and the public marker constructor just delegates to it.
 */
package com.dramero.base.net;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 核心功能类
 * 1. 自定义任意数据类型
 * 2. post请求参数以数据对象的方式上传
 * 3. response响应内容以数据对象的方式接收
 */
public final class CustomConverterFactory extends Converter.Factory {
    /**
     * Single static entry point, created eagerly when the class loads.
     */
    public static final Companion Companion = new Companion(null);
    private final Gson gson;

    /**
     * Private, so outside code must go through Companion.create() or the marker overload.
     */
    private CustomConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public final Gson getGson() {
        return this.gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(parameterAnnotations, "parameterAnnotations");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Never returns null, so this factory claims every body type, including String and
        // primitives, and Retrofit will not consult any converter factory added after it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        Intrinsics.checkNotNullExpressionValue(adapter, "gson.getAdapter(TypeToken.get(type))");
        return new RequestBodyConverter(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        Intrinsics.checkNotNullExpressionValue(adapter, "gson.getAdapter(TypeToken.get(type))");
        return new ResponseBodyConverter(gson, adapter);
    }

    public CustomConverterFactory(Gson gson, DefaultConstructorMarker marker) {
        this(gson);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Each call builds a new Gson with default settings, so factories created separately do
         * not share adapters.
         */
        public final CustomConverterFactory create() {
            return new CustomConverterFactory(new Gson(), null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
