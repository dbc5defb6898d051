/*
 * Turns a non-null value into JSON with an ObjectSerializer and writes that JSON's text to Gson's
 * stream as one string value, while null is written as JSON null. Reading always returns null.
 */
package com.velbera.adcd;

import com.garleria.quakewarning.StringDecoder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class SerializingTypeAdapter<T> extends TypeAdapter<T> {
    /**
     * One serializer per adapter instance, shared by the top-level call and every nested call made
     * through the context.
     */
    public final ObjectSerializer serializer = new ObjectSerializer(null, 1, null);

    public static final ObjectSerializer getSerializer(SerializingTypeAdapter adapter) {
        return adapter.serializer;
    }

    @Override
    public void write(JsonWriter writer, T value) throws IOException {
        // Throws if writer is null, before anything is written.
        Intrinsics.checkNotNullParameter(writer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Null values skip the serializer entirely, so it never receives null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // Nested values are serialized by the same serializer, always using their runtime class.
        JsonSerializationContext context = new JsonSerializationContext() {
            @Override
            public JsonElement serialize(Object src) {
                Intrinsics.checkNotNullParameter(src, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return SerializingTypeAdapter.getSerializer(SerializingTypeAdapter.this).serialize(src, src.getClass(), this);
            }

            @Override
            public JsonElement serialize(Object src, Type typeOfSrc) {
                Intrinsics.checkNotNullParameter(src, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(typeOfSrc, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The typeOfSrc argument must be non-null but is otherwise ignored.
                return SerializingTypeAdapter.getSerializer(SerializingTypeAdapter.this).serialize(src, src.getClass(), this);
            }
        };
        // getAsJsonObject throws if the serializer returns anything but a JSON object; that
        // object's text is then written as a string, so a result of {"a":1} appears in the output
        // as "{\"a\":1}".
        writer.value(this.serializer.serialize(value, value.getClass(), context).getAsJsonObject().toString());
    }

    @Override
    public T read(JsonReader reader) {
        Intrinsics.checkNotNullParameter(reader, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }
}
