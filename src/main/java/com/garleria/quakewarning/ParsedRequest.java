/*
 * Turns a raw payload held by the base alert source into an AdInfo2 record, using the PluginInfo
 * source to pull title, subtitle, label, description and three string lists out of it. All four
 * build methods take the same path: provider id and name, a null check on the payload, the label
 * parsed as a JSON object, three fields read from it, location falling back to the description,
 * then the lists collected. buildChecked first requires the payload to be an instance of the
 * source's target class, and buildTertiary fetches the lists in another order; otherwise their
 * results match.
 */
package com.garleria.quakewarning;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ParsedRequest extends BaseAlertSource {

    /**
     * Supplies every value read from the payload; set once in the constructor.
     */
    public final PluginInfo source;

    /**
     * token, key and payload go to the base class; token, key and source must be non-null, and
     * Intrinsics.checkNotNullParameter throws if one of them is null. payload is not checked here.
     */
    public ParsedRequest(String token, AdConfig2 key, PluginInfo source, Object payload) {
        super(token, key, payload);
        Intrinsics.checkNotNullParameter(token, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.source = source;
    }


    /**
     * Returns null when the payload is null or the label is not a valid JSON object; otherwise
     * returns a record filled from the payload.
     */
    @Override
    public AdInfo2 buildPrimary() {
        List<String> eqBounds = new ArrayList<>();
        List<String> emBounds = new ArrayList<>();
        List<String> alBounds = new ArrayList<>();

        // The provider's source value is turned into text with String.valueOf, and a null name
        // becomes an empty string.
        String pluginId = String.valueOf(getProvider().getSource());
        String pluginName = getProvider().getName();
        if (pluginName == null) pluginName = "";

        Object rawPayload = getPayload();
        if (rawPayload == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        // title and summary come straight from the source and are passed through unchanged.
        String title = source.getTitle(rawPayload);
        String summary = source.getSubtitle(rawPayload);
        String base64 = source.getLabel(rawPayload);
        JSONObject json;
        try {
            // The label text is parsed directly as a JSON object; if the label is null or not
            // valid JSON, construction throws and the method returns null.
            json = new JSONObject(base64);
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        // optString returns an empty string for a missing key, so these three values are never
        // null.
        String magnitude = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(magnitude, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String info = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(info, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String location = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(location, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only an empty location from the JSON is replaced by the source's description; a
        // non-empty one is kept.
        if (location.length() == 0) {
            location = source.getDescription(rawPayload);
        }

        // Tags fill eqBounds, aliases fill emBounds and items fill alBounds; a null iterable
        // leaves its list empty.
        Iterable<String> it = source.getTags(rawPayload);
        if (it != null) for (String s : it) eqBounds.add(s);
        it = source.getAliases(rawPayload);
        if (it != null) for (String s : it) emBounds.add(s);
        it = source.getItems(rawPayload);
        if (it != null) for (String s : it) alBounds.add(s);

        String host = getSourceName();
        String protocol = StringDecoder.decode(new byte[]{}, new byte[]{});

        // The lists are passed in the order eqBounds, alBounds, emBounds, which is tags, items,
        // aliases. The remaining arguments are fixed: empty string, false, null, 24576, null.
        return new AdInfo2(
                host,
                protocol,
                magnitude,
                "",
                pluginId,
                pluginName,
                info,
                location,
                eqBounds,
                alBounds,
                emBounds,
                title,
                summary,
                false,
                null,
                24576,
                null);
    }

    /**
     * Same steps and the same result as buildPrimary for the same payload.
     */
    @Override
    public AdInfo2 buildSecondary() {
        List<String> eqBounds = new ArrayList<>();
        List<String> emBounds = new ArrayList<>();
        List<String> alBounds = new ArrayList<>();

        String pluginId = String.valueOf(getProvider().getSource());
        String pluginName = getProvider().getName();
        if (pluginName == null) pluginName = "";

        Object rawPayload = getPayload();
        if (rawPayload == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        String title = source.getTitle(rawPayload);
        String summary = source.getSubtitle(rawPayload);
        String base64 = source.getLabel(rawPayload);
        JSONObject json;
        try {
            json = new JSONObject(base64);
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        String magnitude = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(magnitude, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String info = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(info, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String location = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(location, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (location.length() == 0) {
            location = source.getDescription(rawPayload);
        }

        Iterable<String> it2 = source.getTags(rawPayload);
        if (it2 != null) for (String s : it2) eqBounds.add(s);
        it2 = source.getAliases(rawPayload);
        if (it2 != null) for (String s : it2) emBounds.add(s);
        it2 = source.getItems(rawPayload);
        if (it2 != null) for (String s : it2) alBounds.add(s);

        String host = getSourceName();
        String protocol = StringDecoder.decode(new byte[]{}, new byte[]{});

        return new AdInfo2(
                host,
                protocol,
                magnitude,
                "",
                pluginId,
                pluginName,
                info,
                location,
                eqBounds,
                alBounds,
                emBounds,
                title,
                summary,
                false,
                null,
                24576,
                null);
    }

    /**
     * Same as buildPrimary except that aliases, items and tags are fetched in that order. Each
     * list is still filled from only one getter, so the record's contents are unchanged.
     */
    @Override
    public AdInfo2 buildTertiary()  {
        List<String> eqBounds = new ArrayList<>();
        List<String> emBounds = new ArrayList<>();
        List<String> alBounds = new ArrayList<>();

        String pluginId = String.valueOf(getProvider().getSource());
        String pluginName = getProvider().getName();
        if (pluginName == null) pluginName = "";

        Object rawPayload = getPayload();
        if (rawPayload == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        String title = source.getTitle(rawPayload);
        String summary = source.getSubtitle(rawPayload);
        String base64 = source.getLabel(rawPayload);
        JSONObject json;
        try {
             json = new JSONObject(base64);
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        String magnitude = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(magnitude, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String info = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(info, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String location = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(location, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (location.length() == 0) {
            location = source.getDescription(rawPayload);
        }

        Iterable<String> iter = source.getAliases(rawPayload);
        if (iter != null) for (String s : iter) emBounds.add(s);
        iter = source.getItems(rawPayload);
        if (iter != null) for (String s : iter) alBounds.add(s);
        iter = source.getTags(rawPayload);
        if (iter != null) for (String s : iter) eqBounds.add(s);

        String host = getSourceName();
        String protocol = StringDecoder.decode(new byte[]{}, new byte[]{});

        return new AdInfo2(
                host,
                protocol,
                magnitude,
                "",
                pluginId,
                pluginName,
                info,
                location,
                eqBounds,
                alBounds,
                emBounds,
                title,
                summary,
                false,
                null,
                24576,
                null);
    }

    /**
     * Like buildPrimary, but it also returns null when the payload is not an instance of the
     * source's target class.
     */
    @Override
    public AdInfo2 buildChecked() {
        List<String> eqBounds = new ArrayList<>();
        List<String> emBounds = new ArrayList<>();
        List<String> alBounds = new ArrayList<>();

        String pluginId = String.valueOf(getProvider().getSource());
        String pluginName = getProvider().getName();
        if (pluginName == null) pluginName = "";

        Object rawPayload = getPayload();
        if (rawPayload == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        Class payloadClass = source.getTargetClass();
        // Throws if the source reports no target class, so the instance check below always has a
        // class to test against.
        Intrinsics.checkNotNull(payloadClass);
        if (!payloadClass.isInstance(rawPayload)) {
            // The message is built but not used
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(rawPayload.getClass().getName());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Class expectedClass = source.getTargetClass();
            builder.append(expectedClass != null ? expectedClass.getName() : null);
            return null;
        }

        String title = source.getTitle(rawPayload);
        String summary = source.getSubtitle(rawPayload);
        String base64 = source.getLabel(rawPayload);
        JSONObject json;
        try {
            json = new JSONObject(base64);
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }

        String magnitude = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(magnitude, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String info = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(info, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String location = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullExpressionValue(location, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (location.length() == 0) {
            location = source.getDescription(rawPayload);
        }

        Iterable<String> it3 = source.getTags(rawPayload);
        if (it3 != null) for (String s : it3) eqBounds.add(s);
        it3 = source.getAliases(rawPayload);
        if (it3 != null) for (String s : it3) emBounds.add(s);
        it3 = source.getItems(rawPayload);
        if (it3 != null) for (String s : it3) alBounds.add(s);

        String host = getSourceName();
        String protocol = StringDecoder.decode(new byte[]{}, new byte[]{});

        return new AdInfo2(
                host,
                protocol,
                magnitude,
                "",
                pluginId,
                pluginName,
                info,
                location,
                eqBounds,
                alBounds,
                emBounds,
                title,
                summary,
                false,
                null,
                24576,
                null);
    }

    /**
     * Exposes the base class's raw payload; every build method reads it once and then passes that
     * same object to each source getter.
     */
    public final Object getPayload() {
        return getRawPayload();
    }

    /**
     * Has two constructors; the one taking a DefaultConstructorMarker ignores it and delegates to
     * the no-argument one.
     */
    public static final class Sentinel {
        public Sentinel() {}

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Built through the marker constructor with null, which that constructor never reads.
     */
    public static final Sentinel EMPTY = new Sentinel(null);


    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
}
