/*
 * Keeps app settings in one shared static map that init fills from a JSON file in the app's
 * assets, and that the getters then read. The loader copies plain top-level entries as they are.
 * It also flattens the entries of some nested objects into the same map, and picks single strings
 * out of an array and out of wrapper objects. getString returns "" and getInt returns the caller's
 * default for an absent key, so getters called before init give defaults rather than errors. Five
 * URL-style getters first ask AppSettings for a text slot, use the map only when that slot is
 * empty, and append AlertHolder.getChannel() to the result.
 */
package com.garleria.quakewarning;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class Settings2 {

    /**
     * Single shared instance, though the map below is static, so every caller reads and writes the
     * same settings whichever reference it uses.
     */
    public static final Settings2 INSTANCE = new Settings2();

    /**
     * Insertion order is kept, so the log line in loadAssetJson lists keys in load order; a later
     * put under an existing key replaces the value in place. Values are whatever JSONObject.get
     * returned, so a key may hold an Integer, String, JSONObject, JSONArray or JSONObject.NULL.
     */
    public static final Map<String, Object> settings = new LinkedHashMap();

    /**
     * The AppSettings slot wins whenever it is non-empty; the map is consulted only as a fallback.
     * Example: slot text "abc" and channel "x" give "abcx", while an empty slot and an absent map
     * key leave just "x".
     */
    public final String getUrl() {
        String textSlot7 = AppSettings.INSTANCE.getTextSlot7();
        if (textSlot7.length() == 0) {
            textSlot7 = getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        return textSlot7 + AlertHolder.getChannel();
    }

    /**
     * Same slot-then-map-then-channel steps as getUrl, reading text slot 5.
     */
    public final String getRegion() {
        String textSlot5 = AppSettings.INSTANCE.getTextSlot5();
        if (textSlot5.length() == 0) {
            textSlot5 = getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        return textSlot5 + AlertHolder.getChannel();
    }

    /**
     * Same steps as getUrl, reading text slot 9.
     */
    public final String getApiUrl() {
        String textSlot9 = AppSettings.INSTANCE.getTextSlot9();
        if (textSlot9.length() == 0) {
            textSlot9 = getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        return textSlot9 + AlertHolder.getChannel();
    }

    /**
     * Same steps as getUrl, reading text slot 8.
     */
    public final String getHost() {
        String textSlot8 = AppSettings.INSTANCE.getTextSlot8();
        if (textSlot8.length() == 0) {
            textSlot8 = getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        return textSlot8 + AlertHolder.getChannel();
    }

    /**
     * Same steps as getUrl, reading text slot 10.
     */
    public final String getServerUrl() {
        String textSlot10 = AppSettings.INSTANCE.getTextSlot10();
        if (textSlot10.length() == 0) {
            textSlot10 = getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }
        return textSlot10 + AlertHolder.getChannel();
    }

    public final String getTitle() {
        // Plain lookup: a present value is turned into text with String.valueOf, so a stored
        // number 3 comes back as "3".
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final int getOffset() {
        // The default 0 applies only when the key is absent; a present value must be an Integer or
        // the cast in getInt throws.
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public final int getFlag() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    public final int getMode() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    public final int getMaxCount() {
        // Gives 100 when the key is absent.
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 100);
    }

    public final int getCount() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public final String getDescription() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final String getPrefix() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final String getSummary() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final String getCaption() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final String getFooter() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final String getStoredValue() {
        // Reads from KeyValueStore, not from the settings map, with "" passed as the default.
        Object stored = KeyValueStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (stored != null) {
            String value = (String) stored;
            // An empty stored string falls back to the settings map. Example: stored "" and map
            // entry "q" give "q", while stored "z" gives "z" without touching the map.
            return value.length() == 0 ? getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "") : value;
        }
        // A null from the store ends here with a NullPointerException instead of a fallback.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final String getLabel() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final String getHeader() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final String getMessage() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final int getVersion() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    public final String getEndpoint() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final String getSubject() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final String getFallbackText() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final int getIndex() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public final String getUnit() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final String getBlank() {
        // Returns the decoded constant itself and never looks at settings, so init has no effect
        // on this value.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public final int getStatus() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public final String getToken() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final int getDelay() {
        // Gives 5000 when the key is absent.
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 5000);
    }

    public final int getRetries() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    public final String getKey() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public final int getLimit() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 100);
    }

    public final int getLevel() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    public final int getPriority() {
        return getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    // Returns "" when the key is missing; the second argument is not used.
    public final String getString(String key, String or) {
        if (settings.containsKey(key)) {
            // String.valueOf turns a stored JSONObject.NULL into the text "null", not "".
            return String.valueOf(settings.get(key));
        }
        return "";
    }

    public final int getInt(String key, int or) {
        // The presence check comes first, so a stored value always wins over the default, even a
        // stored 0.
        if (settings.containsKey(key)) {
            Object obj = settings.get(key);
            if (obj != null) {
                // Only an Integer passes this cast; org.json parses 5 as an Integer but 5.0 as a
                // Double, and a Double, Long or String here throws ClassCastException.
                return ((Integer) obj).intValue();
            }
            // A key that is present but mapped to null throws here rather than returning the
            // default.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return or;
    }

    public final String getDefaultText() {
        return getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    // AdManager's names: flush loads the asset settings (init); the flag is a stored boolean under a hidden key.
    public final void flush() {
        // AlertHolder.application must already be set, because init rejects a null context.
        init(AlertHolder.application);
    }

    public final boolean readFlag() {
        // The result is cast to Boolean and unboxed, so a stored non-Boolean throws
        // ClassCastException and a null throws NullPointerException.
        return (Boolean) KeyValueStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public final void writeFlag(boolean flag) {
        // Overwrites any earlier value under this key.
        KeyValueStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
    }

    public final void init(Context context) {
        // Throws at once on a null context, before any asset is opened.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The asset name is the package name plus a fixed suffix. Each call re-reads the file and
        // overwrites matching keys but never clears the map, so keys absent from the new file keep
        // their old values.
        loadAssetJson(context, new StringBuilder().append(context.getPackageName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
    }

    // Reads a JSON asset and copies its entries, including those of known nested sections, into settings.
    public final void loadAssetJson(Context context, String fileName) {
        try {
            String json;
            try {
                InputStream inputStream = context.getAssets().open(fileName);
                Intrinsics.checkNotNullExpressionValue(inputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The buffer size comes from available(), and one read call fills it.
                int available = inputStream.available();
                byte[] buffer = new byte[available];
                inputStream.read(buffer);
                inputStream.close();
                // The bytes are decoded as UTF-8 before parsing.
                json = new String(buffer, Charsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
                // Toast.makeText needs a thread with a Looper, so this load is expected to run on
                // such a thread.
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
                throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            JSONObject root;
            try {
                root = new JSONObject(json);
            } catch (Exception e) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
                e.printStackTrace();
                // Setting root to null lets the check below report the failure, so a parse error
                // shows two toasts before it throws.
                root = null;
            }
            if (root == null) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG).show();
                throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Keys are handled in the order keys() yields them; a plain key and a flattened nested
            // key with the same name overwrite each other, and the last one written wins.
            Iterator keys = root.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = root.get(key);
                if (key != null) {
                    JSONArray array;
                    // The hash code narrows the choice and equals confirms it. A hash match with a
                    // different name breaks out of the switch and falls through to the plain copy
                    // below.
                    switch (key.hashCode()) {
                        case -683043019:
                            if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            // Every entry of this nested object is copied to the top level of the
                            // map. getJSONObject throws JSONException if the entry is not an
                            // object.
                            JSONObject nestedObject = root.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Iterator nestedKeys = nestedObject.keys();
                            while (nestedKeys.hasNext()) {
                                String nestedKey = (String) nestedKeys.next();
                                Object nestedValue = nestedObject.get(nestedKey);
                                Map map = settings;
                                Intrinsics.checkNotNullExpressionValue(nestedKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Intrinsics.checkNotNullExpressionValue(nestedValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                map.put(nestedKey, nestedValue);
                            }
                            // Continuing skips the plain copy below, so the section object itself
                            // is never stored.
                            continue;
                        case 311629534:
                            if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            // Flattened the same way as the section above, and its keys can
                            // overwrite keys that are already in the map.
                            JSONObject otherNestedObject = root.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Iterator otherNestedKeys = otherNestedObject.keys();
                            while (otherNestedKeys.hasNext()) {
                                String otherNestedKey = (String) otherNestedKeys.next();
                                Object otherNestedValue = otherNestedObject.get(otherNestedKey);
                                Map targetMap = settings;
                                Intrinsics.checkNotNullExpressionValue(otherNestedKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Intrinsics.checkNotNullExpressionValue(otherNestedValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                targetMap.put(otherNestedKey, otherNestedValue);
                            }
                            continue;
                        case 160556642:
                            if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            if (value != null) {
                                // The value must be a JSONArray or the cast throws, and each
                                // element must be an object or getJSONObject throws.
                                array = (JSONArray) value;
                                int length = array.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject entry = array.getJSONObject(i);
                                    // A numeric field picks which settings key gets the entry's
                                    // string; values other than 1, 2, 7, 8, 9, 10, 11 and 12 are
                                    // ignored. Example: a field of 9 fails the 1, 2, 7 and 8 tests
                                    // and lands in the branch for 9. A missing field makes getInt
                                    // throw and stops the whole load.
                                    if (entry.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1) {
                                        settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    } else if (entry.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 2) {
                                        settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    } else if (entry.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 7) {
                                        settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    } else if (entry.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 8) {
                                        settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    } else if (entry.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 9) {
                                        settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    } else if (entry.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 10) {
                                        settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    } else if (entry.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 11) {
                                        settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    } else if (entry.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 12) {
                                        settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    }
                                }
                                continue;
                            } else {
                                // A null value for this key throws here rather than being skipped.
                                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        case 680644311:
                            if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            JSONObject wrapperObject = root.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Only one inner field is copied, and only when it is present;
                            // otherwise this section adds nothing to the map.
                            if (wrapperObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), wrapperObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                            continue;
                        case 1256930939:
                            if (!key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            JSONObject otherWrapperObject = root.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (otherWrapperObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                // Same single-field copy as the section above: an absent field
                                // stores nothing.
                                settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), otherWrapperObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                            continue;
                    }
                }
                // Every key that no branch handled is stored exactly as JSONObject.get returned
                // it.
                settings.put(key, value);
            }
            // Reached only after every key has been processed; the whole map is logged as JSON
            // through Gson.
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(new Gson().toJson(settings)).toString());
        } catch (Throwable thrown) {
            // Any failure, including a JSONException from a nested lookup, is rethrown unchecked.
            // Entries copied before the failure stay in the map.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so that Java sees
        // the branch ends.
        throw (T) thrown;
    }
}
