/*
 * Retrofit converter factory that builds Gson-backed converters for request and response bodies.
 * Retrofit calls responseBodyConverter and requestBodyConverter per declared type; each looks up
 * Gson's TypeAdapter for that type and wraps it, with this factory's Gson, in a
 * ResponseBodyConverter or RequestBodyConverter. Companion.create() supplies instances built on a
 * default Gson.
 */
package com.garleria.quakewarning;

import com.dramero.base.net.RequestBodyConverter;
import com.dramero.base.net.ResponseBodyConverter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Companion holds a Factory whose create() builds a new instance around a new default Gson
     * each call.
     */
    public static final Factory Companion = new Factory(null);
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * The marker argument is ignored and may be null, as create() passes it.
     */
    public GsonConverterFactory(Gson gson, DefaultConstructorMarker constructorMarker) {
        this(gson);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Factory() {
        }

        public final GsonConverterFactory create() {
            return new GsonConverterFactory(new Gson(), null);
        }
    }

    @Override // retrofit2.Converter.Factory
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // Each parameter is checked for null first, so a null type, annotation array or Retrofit
        // fails here rather than inside Gson.
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(annotationArr, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(retrofit, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // TypeToken keeps the full generic type, so parameterized types such as List<X> get a
        // matching adapter.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        Intrinsics.checkNotNullExpressionValue(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new ResponseBodyConverter(this.gson, adapter);
    }

    @Override // retrofit2.Converter.Factory
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(parameterAnnotations, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(methodAnnotations, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(retrofit, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same adapter lookup as for responses; both converter kinds share this factory's Gson.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        Intrinsics.checkNotNullExpressionValue(adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new RequestBodyConverter(this.gson, adapter);
    }
}
