/*
 * Reads a Retrofit response body as text and hands it to the configured beforeResponse hook. It
 * then parses the hook's output with the target type's Gson adapter. Because of this, the hook can
 * reshape or unwrap the payload before any typed parsing happens.
 */
package com.dramero.base.net;

import com.dramero.base.config.Config;
import com.dramero.base.config.ProjectConfig;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        // string() loads the entire body into memory and consumes it, so the body cannot be read
        // again.
        String json = value.string();
        Config config = ProjectConfig.INSTANCE.getConfig();
        Intrinsics.checkNotNullExpressionValue(json, "json");
        String processedJson = config.beforeResponse(json);
        JsonReader jsonReader = this.gson.newJsonReader(new StringReader(processedJson));

        try {
            return this.adapter.read(jsonReader);
        } finally {
            // The finally block closes the body and reader even when adapter.read throws on
            // malformed JSON.
            value.close();
            jsonReader.close();
        }
    }
}
