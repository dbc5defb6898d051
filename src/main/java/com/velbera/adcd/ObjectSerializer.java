/*
 * Turns arbitrary objects into Gson JSON trees by reflection, for use as a Gson JsonSerializer.
 * serialize starts a walk at depth 0 with a fresh identity map, and serializeValue recurses
 * through collections, arrays, maps and object fields, passing depth plus one and the same map
 * down each branch. The map marks objects on the current path so cycles become JSON null, and
 * depth past 200 yields a placeholder. Simple values become primitives, org.json values are
 * re-parsed, framework classes are reduced to their toString, and other objects become a
 * class-name entry plus one entry per non-null field whose runtime class is not excluded.
 */
package com.velbera.adcd;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.garleria.quakewarning.StringDecoder;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ObjectSerializer implements JsonSerializer<Object> {
    public static final Sentinel SENTINEL = new Sentinel(null);
    public static final String TYPE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Fully qualified runtime class names whose values are dropped when they appear as field
     * values; it is consulted only in the reflective field loop, so elements of collections,
     * arrays and maps of those classes are still serialized.
     */
    public final HashSet<String> excludedClasses;

    /**
     * Builds the exclusion set from the fixed defaults plus the caller's names; a null set leaves
     * only the defaults, and duplicate names collapse in the HashSet.
     */
    public ObjectSerializer(Set<String> set) {
        HashSet<String> hashSet = new HashSet<>();
        this.excludedClasses = hashSet;
        hashSet.addAll(ArraysKt.toSet(new String[]{}));
        if (set != null) {
            hashSet.addAll(set);
        }
    }

    /**
     * Dispatches on the runtime class of obj, in order: null, cycle, depth limit, simple value,
     * JSONObject, JSONArray, Iterable, object array, Map, framework class, then reflective fields.
     * The first matching branch wins, so a class that is both Iterable and a Map is written as an
     * array. The type argument is only handed on to recursive calls and does not steer the choice
     * here.
     */
    public final JsonElement serializeValue(Object obj, Type type, JsonSerializationContext jsonSerializationContext, int i, IdentityHashMap<Object, Boolean> identityHashMap) {
        if (obj == null) {
            JsonNull jsonNullINSTANCE = JsonNull.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(jsonNullINSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return jsonNullINSTANCE;
        }
        Class<?> cls2 = obj.getClass();
        // An object that is still being serialized higher up is a reference cycle
        if (Intrinsics.areEqual(identityHashMap.get(obj), Boolean.TRUE)) {
            JsonNull jsonNullINSTANCE2 = JsonNull.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(jsonNullINSTANCE2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return jsonNullINSTANCE2;
        }
        // Marked before any recursion so a child that points back at obj hits the check above; the
        // finally block resets it to FALSE rather than removing it, so an object shared by two
        // siblings, as in a list holding the same element twice, is written in full both times and
        // only true back-references become null.
        identityHashMap.put(obj, Boolean.TRUE);
        try {
            // Depth limit reached: emit a placeholder instead of recursing further
            if (i > 200) {
                new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(cls2.getName());
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), cls2.getName());
                jsonObject.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                return jsonObject;
            }
            // Short is accepted by isSimpleValue but has no branch of its own, so it reaches the
            // fallback and is written as text: a Short 5 becomes "5", not 5. StringBuilder,
            // StringBuffer and the spannable types also end up as their toString text.
            if (isSimpleValue(obj)) {
                if (obj instanceof Boolean) {
                    return new JsonPrimitive((Boolean) obj);
                }
                if (obj instanceof Integer) {
                    return new JsonPrimitive((Number) obj);
                }
                if (obj instanceof Long) {
                    return new JsonPrimitive((Number) obj);
                }
                if (obj instanceof Float) {
                    return new JsonPrimitive((Number) obj);
                }
                if (obj instanceof Double) {
                    return new JsonPrimitive((Number) obj);
                }
                if (obj instanceof Character) {
                    return new JsonPrimitive((Character) obj);
                }
                return obj instanceof String ? new JsonPrimitive((String) obj) : new JsonPrimitive(obj.toString());
            }
            if (obj instanceof JSONObject) {
                // Round-trips through the JSON text so the org.json tree becomes a Gson tree, then
                // adds the class-name entry, which overwrites any source key of the same name.
                JsonElement jsonObject2 = new Gson().fromJson(((JSONObject) obj).toString(), JsonObject.class);
                ((JsonObject) jsonObject2).addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), cls2.getName());
                Intrinsics.checkNotNullExpressionValue(jsonObject2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return jsonObject2;
            }
            if (obj instanceof JSONArray) {
                // Arrays get no class-name entry, since a JsonArray has no keys to hold one.
                JsonElement jsonArray = new Gson().fromJson(((JSONArray) obj).toString(), JsonArray.class);
                Intrinsics.checkNotNullExpressionValue(jsonArray, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return jsonArray;
            }
            // Each element goes one level deeper; null elements become JSON null through the first
            // branch, so the element count is preserved.
            if (obj instanceof Iterable) {
                JsonArray jsonArray2 = new JsonArray();
                for (Object obj2 : (Iterable) obj) {
                    jsonArray2.add(serializeValue(obj2, type, jsonSerializationContext, i + 1, identityHashMap));
                }
                return jsonArray2;
            }
            // Only reference arrays match here; primitive arrays such as int[] are not Object[]
            // and fall through to the later branches.
            if (obj instanceof Object[]) {
                JsonArray jsonArray3 = new JsonArray();
                for (Object obj3 : (Object[]) obj) {
                    jsonArray3.add(serializeValue(obj3, type, jsonSerializationContext, i + 1, identityHashMap));
                }
                return jsonArray3;
            }
            if (obj instanceof List) {
                JsonArray jsonArray4 = new JsonArray();
                for (Object obj4 : (List) obj) {
                    jsonArray4.add(serializeValue(obj4, type, jsonSerializationContext, i + 1, identityHashMap));
                }
                return jsonArray4;
            }
            if (obj instanceof Map) {
                JsonObject jsonObject3 = new JsonObject();
                // The class-name entry is written first, so a map key whose String.valueOf equals
                // that key replaces it.
                jsonObject3.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), cls2.getName());
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Keys are flattened with String.valueOf, so distinct keys with the same text
                    // collide and the later entry in iteration order wins, for example Integer 1
                    // and String "1"; a null key becomes "null".
                    jsonObject3.add(String.valueOf(key), serializeValue(value, type, jsonSerializationContext, i + 1, identityHashMap));
                }
                return jsonObject3;
            }
            // Matching classes are written as class name and toString only, without looking at
            // their fields.
            if (isFrameworkClass(cls2)) {
                JsonObject jsonObject4 = new JsonObject();
                jsonObject4.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), cls2.getName());
                jsonObject4.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString());
                return jsonObject4;
            }
            JsonObject jsonObject5 = new JsonObject();
            // Fields come subclass first, then each superclass, and include static fields, since
            // getDeclaredFields returns them.
            Field[] allFields = getAllFields(obj.getClass());
            jsonObject5.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), cls2.getName());
            int length = allFields.length;
            for (int i2 = 0; i2 < length; i2++) {
                Field field = allFields[i2];
                field.setAccessible(true);
                try {
                    // Null values are omitted rather than written as JSON null, and an exception
                    // from reading or serializing one field drops only that field before the loop
                    // moves on.
                    Object obj5 = field.get(obj);
                    if (obj5 != null) {
                        // At depth exactly 200 this test fails for every field, so such an object
                        // is written with its class name only; one level further it would hit the
                        // placeholder branch instead.
                        if (i < 200) {
                            // The check uses the value's runtime class, so a field declared as an
                            // interface is excluded when its current implementation's name is
                            // listed.
                            if (!this.excludedClasses.contains(obj5.getClass().getName())) {
                                // Fields declared on the object's own class keep their plain name;
                                // inherited ones take the prefixed form below, which also keeps a
                                // superclass field apart from a same-named subclass field.
                                if (Intrinsics.areEqual(field.getDeclaringClass(), obj.getClass())) {
                                    String name = field.getName();
                                    Type type2 = field.getType();
                                    Intrinsics.checkNotNullExpressionValue(type2, StringDecoder.decode(new byte[]{40, -126, -8, -101, -28, 117, -35, 71, 62, -114}, new byte[]{}));
                                    jsonObject5.add(name, serializeValue(obj5, type2, jsonSerializationContext, i + 1, identityHashMap));
                                } else {
                                    // Inherited fields are keyed as "(DeclaringClass)fieldName"
                                    String str = '(' + field.getDeclaringClass().getName() + ')' + field.getName();
                                    Type type3 = field.getType();
                                    Intrinsics.checkNotNullExpressionValue(type3, StringDecoder.decode(new byte[]{-24, -103, 109, 98, 13, 121, 96, -32, -2, -107}, new byte[]{-114, -16, 8, 14, 105, 87, 20, -103}));
                                    jsonObject5.add(str, serializeValue(obj5, type3, jsonSerializationContext, i + 1, identityHashMap));
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(field.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(cls2);
                }
            }
            return jsonObject5;
        } finally {
            identityHashMap.put(obj, Boolean.FALSE);
        }
    }

    /**
     * Decides which values become JSON primitives: boxed Boolean, Integer, Short, Long, Float,
     * Double and Character, plus exact class matches of String, StringBuilder, StringBuffer,
     * SpannableString and SpannableStringBuilder. The text types are compared by class equality,
     * so their subclasses are not matched, and Byte is not listed, so a Byte goes on to the later
     * branches.
     */
    public final boolean isSimpleValue(Object obj) {
        boolean z;
        Class<?> cls = obj.getClass();
        if (cls.isPrimitive()) {
            return true;
        }
        if (obj instanceof Boolean || obj instanceof Integer || obj instanceof Short || obj instanceof Long || obj instanceof Float || obj instanceof Double || obj instanceof Character) {
            return true;
        }
        if (!Intrinsics.areEqual(cls, byte.class) && !Intrinsics.areEqual(cls, short.class) && !Intrinsics.areEqual(cls, int.class) && !Intrinsics.areEqual(cls, long.class) && !Intrinsics.areEqual(cls, float.class) && !Intrinsics.areEqual(cls, double.class) && !Intrinsics.areEqual(cls, boolean.class) && !Intrinsics.areEqual(cls, char.class) && !Intrinsics.areEqual(cls, String.class) && !Intrinsics.areEqual(cls, SpannableString.class) && !Intrinsics.areEqual(cls, StringBuilder.class) && !Intrinsics.areEqual(cls, StringBuffer.class) && !Intrinsics.areEqual(cls, SpannableStringBuilder.class)) {
            z = false;
        } else {
            z = true;
        }
        return z && !Intrinsics.areEqual(cls, CharSequence.class);
    }

    /**
     * Collects declared fields from cls up its superclass chain, stopping before Object, in
     * subclass-first order; passing Object itself yields an empty array.
     */
    public final Field[] getAllFields(Class<?> cls) {
        ArrayList arrayList = new ArrayList();
        while (cls != null) {
            if (Intrinsics.areEqual(cls, Object.class)) {
                break;
            }
            Field[] declaredFields = cls.getDeclaredFields();
            List listAsList = Arrays.asList(Arrays.copyOf(declaredFields, declaredFields.length));
            Intrinsics.checkNotNullExpressionValue(listAsList, StringDecoder.decode(new byte[]{}, new byte[]{}));
            arrayList.addAll(listAsList);
            cls = cls.getSuperclass();
        }
        Object[] array = arrayList.toArray(new Field[0]);
        if (array != null) {
            return (Field[]) array;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * True when the fully qualified class name contains any of four decoded substrings, compared
     * case-sensitively since ignoreCase is false; the tests stop at the first match.
     */
    public final boolean isFrameworkClass(Class<?> cls) {
        String name = cls.getName();
        Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringsKt.contains(name, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            return true;
        }
        String name2 = cls.getName();
        Intrinsics.checkNotNullExpressionValue(name2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringsKt.contains(name2, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            return true;
        }
        String name3 = cls.getName();
        Intrinsics.checkNotNullExpressionValue(name3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringsKt.contains(name3, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            String name4 = cls.getName();
            Intrinsics.checkNotNullExpressionValue(name4, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringsKt.contains(name4, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gson's entry point: type and context must be non-null or the Kotlin checks throw, while a
     * null obj is allowed and yields JSON null. Each call gets a new identity map and depth 0, so
     * no cycle state carries over between top-level serializations.
     */
    @Override // com.google.gson.JsonSerializer
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(jsonSerializationContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return serializeValue(obj, type, jsonSerializationContext, 0, new IdentityHashMap<>());
    }

    /**
     * Empty marker type; the constructor taking DefaultConstructorMarker only forwards to the
     * no-argument one.
     */
    public static final class Sentinel {
        public Sentinel(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Sentinel() {
        }
    }

    /**
     * Kotlin default-argument bridge: bit 0 of i set means the caller left the set out, so null is
     * passed on and only the defaults are excluded; for example i = 1 discards set, while i = 0
     * keeps it.
     */
    public ObjectSerializer(Set set, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : set);
    }
}
