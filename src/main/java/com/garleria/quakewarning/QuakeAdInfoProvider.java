/*
 * Turns a raw ad payload held by the base class into an AdInfo2 record, through four build methods
 * that follow one pattern. Each reads the provider's source id and description and returns null
 * when there is no raw payload. Otherwise it uses the shared REQUEST_CLIENT to pull a JSON object
 * and single string values out of the payload, keyed by decoded names. Non-empty strings go into
 * content, description and image collections, and other strings fill the record's scalar fields,
 * which become empty strings when the JSON is absent. buildChecked also checks the payload's type
 * first and gathers into insertion-ordered sets, so a repeated string appears once.
 */
package com.garleria.quakewarning;

import com.baidu.mobads.sdk.api.ExpressAdData;
import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The payload, provider, source name and REQUEST_CLIENT used by every build method come from
 * BaseAlertSource; this class only decides which keys are read and where each value lands in the
 * AdInfo2.
 */
public final class QuakeAdInfoProvider extends BaseAlertSource {
    /**
     * Computed once when the class is initialised, using the same decoder that produces every key
     * below.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds no state; COMPANION is the instance created for it.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored and construction goes straight to the no-argument
         * constructor, which is why passing null for it is harmless.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    public static final Companion COMPANION = new Companion(null);

    /**
     * The arguments reach the base constructor before the null checks run, so the checks reject
     * bad input only after the superclass has received it; adObject is never checked here.
     */
    public QuakeAdInfoProvider(String sourceName, AdConfig2 adData, Object adObject) {
        super(sourceName, adData, adObject);

        // Intrinsics throws when the value is null, so sourceName and adData must be non-null for
        // construction to succeed.
        Intrinsics.checkNotNullParameter(sourceName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(adData, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reads the first region of the payload's JSON for headline, subtitle and detail, one content
     * and one description, plus one extra content value read straight from the payload; no image
     * or extra field is filled.
     */
    @Override
    public AdInfo2 buildPrimary() throws JSONException {
        // Raw lists fill in read order, so region values always come before payload values; images
        // is passed on empty.
        List contents = new ArrayList();
        List descriptions = new ArrayList();
        ArrayList images = new ArrayList();

        // String.valueOf gives a text id whatever type getSource returns.
        String adId = String.valueOf(getProvider().getSource());
        String title = getProvider().getDescription();
        if (title == null) {
            title = "";
        }
        String summary;
        String detail;
        String headline;
        String subtitle;
        // With no payload there is nothing to parse, so the method gives null and the caller must
        // handle that; the decoded value is discarded.
        if (getRawPayload() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        } else {
            BaseAlertSource.RequestClient client = REQUEST_CLIENT;

            // The client extracts a JSON object from the payload under this key; a null result
            // sends control to the empty-string defaults below.
            JSONObject respJson = client.getJsonObject(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONArray regions;
            Object firstRegion;
            // Only element 0 of the array is used; a missing or empty array takes the default
            // branch, where every scalar becomes "" and no list entry is added.
            if (respJson != null && (regions = respJson.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null
                    && regions.length() > 0 && (firstRegion = regions.get(0)) != null) {
                Intrinsics.checkNotNullExpressionValue(firstRegion, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The cast throws ClassCastException if the first element is not a JSONObject, for
                // example a bare string.
                JSONObject regionJson = (JSONObject) firstRegion;
                // optString returns "" for a missing key, so the following null check passes and a
                // missing field simply becomes an empty headline.
                headline = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(headline, StringDecoder.decode(new byte[]{}, new byte[]{}));
                subtitle = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
                detail = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(detail, StringDecoder.decode(new byte[]{}, new byte[]{}));
                CharSequence it = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Empty strings are turned into null so only non-empty values reach the list; ""
                // is skipped while "abc" is added.
                if (!(it.length() > 0)) {
                    it = null;
                }
                if (it != null) {
                    contents.add(it);
                }

                it = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!(it.length() > 0)) {
                    it = null;
                }
                if (it != null) {
                    descriptions.add(it);
                }
                // Unlike the region fields, the summary comes from the top-level JSON and passes
                // through cleanText before use.
                summary = client.cleanText(respJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                summary = "";
                detail = "";
                headline = "";
                subtitle = "";
            }

            // This value is read from the payload itself, not from the JSON, and is appended after
            // the region content; null and empty results are both dropped.
            String extraContent = client.getValue(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraContent != null) {
                if (!(extraContent.length() > 0)) {
                    extraContent = null;
                }
                if (extraContent != null) {
                    contents.add(extraContent);
                }
            }


            // Scalars are positional: summary, id, title, detail, then "" where buildSecondary
            // passes extra; the lists follow as contents, images, descriptions, then headline and
            // subtitle, and the trailing constants match the other build methods.
            return new AdInfo2(getSourceName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "",
                    summary, adId, title, detail, "",
                    contents, images, descriptions, headline, subtitle, false, null, 24576, null);


        }
    }

    /**
     * Like buildPrimary but also reads an extra field from the region, and pulls three content
     * values and one description value directly from the payload.
     */
    @Override
    public AdInfo2 buildSecondary() throws JSONException {
        List contents = new ArrayList();
        List descriptions = new ArrayList();
        ArrayList images = new ArrayList();

        String adId = String.valueOf(getProvider().getSource());
        String title = getProvider().getDescription();
        if (title == null) {
            title = "";
        }
        String summary;
        String detail;
        String extra;
        String headline;
        String subtitle;
        // Returns null with no payload, exactly as in buildPrimary.
        if (getRawPayload() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        } else {
            BaseAlertSource.RequestClient client = REQUEST_CLIENT;

            JSONObject respJson = client.getJsonObject(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONArray regions;
            Object firstRegion;
            if (respJson != null && (regions = respJson.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null
                    && regions.length() > 0 && (firstRegion = regions.get(0)) != null) {
                Intrinsics.checkNotNullExpressionValue(firstRegion, StringDecoder.decode(new byte[]{}, new byte[]{}));
                JSONObject regionJson = (JSONObject) firstRegion;
                // Four scalars are read from the first region here, one more than buildPrimary,
                // because extra is passed to AdInfo2 instead of "".
                headline = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(headline, StringDecoder.decode(new byte[]{}, new byte[]{}));
                subtitle = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
                extra = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(extra, StringDecoder.decode(new byte[]{}, new byte[]{}));
                detail = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(detail, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Here the region's description is read before its content, the reverse of
                // buildPrimary, though each lands in its own list so order between them does not
                // matter.
                CharSequence it = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!(it.length() > 0)) {
                    it = null;
                }
                if (it != null) {
                    descriptions.add(it);
                }

                it = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!(it.length() > 0)) {
                    it = null;
                }
                if (it != null) {
                    contents.add(it);
                }
                summary = client.cleanText(respJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                // Every scalar is set on both branches, so AdInfo2 never receives an unassigned
                // value.
                summary = "";
                detail = "";
                extra = "";
                headline = "";
                subtitle = "";
            }

            // The first of three payload lookups that append to contents; each uses its own key,
            // so contents can hold one region value followed by up to three payload values.
            CharSequence extraContent = (String) client.getValue(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraContent != null) {
                if (!(extraContent.length() > 0)) {
                    extraContent = null;
                }
                if (extraContent != null) {
                    contents.add(extraContent);
                }
            }

            // Reuses extraContent; the null check is needed again because the previous value has
            // been replaced by a fresh lookup.
            extraContent = (String) client.getValue(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraContent != null) {
                if (!(extraContent.length() > 0)) {
                    extraContent = null;
                }
                if (extraContent != null) {
                    contents.add(extraContent);
                }
            }

            // A third lookup with the same empty-to-null filtering; a duplicate of an earlier
            // value is kept, since contents is a list.
            extraContent = (String) client.getValue(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraContent != null) {
                if (!(extraContent.length() > 0)) {
                    extraContent = null;
                }
                if (extraContent != null) {
                    contents.add(extraContent);
                }
            }

            // The one payload value that goes to descriptions, after the region's description.
            String extraDescription = client.getValue(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraDescription != null) {
                if (!(extraDescription.length() > 0)) {
                    extraDescription = null;
                }
                if (extraDescription != null) {
                    descriptions.add(extraDescription);
                }
            }


            // Same argument layout as buildPrimary, but with the extra value read from the region
            // in place of "".
            return new AdInfo2(getSourceName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "",
                    summary, adId, title, detail, extra,
                    contents, images, descriptions, headline, subtitle, false, null, 24576, null);

        }
    }

    /**
     * Adds an image taken from the region on top of buildSecondary's fields, and reads one payload
     * content value and one payload description value.
     */
    @Override
    public AdInfo2 buildTertiary() throws JSONException {
        List contents = new ArrayList();
        List descriptions = new ArrayList();
        // This is the only list-based build method that can put an entry into images.
        List images = new ArrayList();

        String adId = String.valueOf(getProvider().getSource());
        String title = getProvider().getDescription();
        if (title == null) {
            title = "";
        }
        String summary;
        String detail;
        String extra;
        String headline;
        String subtitle;
        if (getRawPayload() == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        } else {
            BaseAlertSource.RequestClient client = REQUEST_CLIENT;

            JSONObject respJson = client.getJsonObject(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONArray regions;
            Object firstRegion;
            if (respJson != null && (regions = respJson.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}))) != null
                    && regions.length() > 0 && (firstRegion = regions.get(0)) != null) {
                Intrinsics.checkNotNullExpressionValue(firstRegion, StringDecoder.decode(new byte[]{}, new byte[]{}));
                JSONObject regionJson = (JSONObject) firstRegion;
                // Headline, subtitle, extra and detail are all read from the first region, as in
                // buildSecondary.
                headline = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(headline, StringDecoder.decode(new byte[]{}, new byte[]{}));
                subtitle = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
                extra = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(extra, StringDecoder.decode(new byte[]{}, new byte[]{}));
                detail = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(detail, StringDecoder.decode(new byte[]{}, new byte[]{}));
                CharSequence it = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!(it.length() > 0)) {
                    it = null;
                }
                if (it != null) {
                    contents.add(it);
                }

                regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Region description follows; only non-empty text is kept.
                it = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!(it.length() > 0)) {
                    it = null;
                }
                if (it != null) {
                    descriptions.add(it);
                }

                // An image reference from the region is kept only when non-empty, so images holds
                // zero or one element.
                it = regionJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!(it.length() > 0)) {
                    it = null;
                }
                if (it != null) {
                    images.add(it);
                }
                summary = client.cleanText(respJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                // Defaults cover a missing JSON object or an empty region array alike.
                summary = "";
                subtitle = "";
                headline = "";
                extra = "";
                detail = "";
            }

            // Payload content is appended after the region's content.
            CharSequence extraContent = (String) client.getValue(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraContent != null) {
                if (!(extraContent.length() > 0)) {
                    extraContent = null;
                }
                if (extraContent != null) {
                    contents.add(extraContent);
                }
            }

            // Payload description is appended after the region's description.
            String extraDescription = client.getValue(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraDescription != null) {
                if (!(extraDescription.length() > 0)) {
                    extraDescription = null;
                }
                if (extraDescription != null) {
                    descriptions.add(extraDescription);
                }
            }


            // Argument layout matches the other build methods; here images may be non-empty.
            return new AdInfo2(getSourceName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", summary,
                    adId, title, detail, extra,
                    contents, images, descriptions, headline, subtitle, false, null, 24576, null);

        }
    }

    /**
     * Unlike the other three, this method accepts only two payload types and reads fields from the
     * extracted JSON object directly rather than from a region array; it declares no checked
     * exception.
     */
    @Override
    public AdInfo2 buildChecked() {
        // LinkedHashSet drops repeats while keeping first-insertion order; if JSON content and
        // payload content are both "A", the record gets ["A"] once.
        Set contents = new LinkedHashSet();
        Set descriptions = new LinkedHashSet();
        Set images = new LinkedHashSet();

        String adId = String.valueOf(getProvider().getSource());
        String description = getProvider().getDescription();
        String summary = "";
        // A null description becomes "", the same rule the other methods apply with an if.
        String title = description == null ? "" : description;

        String detail;
        String extra;
        String headline;
        String subtitle;
        if (getRawPayload() == null) {
            (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSourceName());
            // Without a payload nothing is built; the built string is not used.
            return null;
        } else {
            // The runtime type decides which key is used to extract the JSON object.
            Object adObject = getRawPayload();
            JSONObject adJson;
            // Only Baidu express ad objects carry the expected data
            if (adObject instanceof ExpressAdData) {
                // Both accepted types go through the same client call, each with its own decoded
                // key.
                adJson = REQUEST_CLIENT.getJsonObject(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (adObject instanceof ExpressResponse) {
                adJson = REQUEST_CLIENT.getJsonObject(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRawPayload().getClass()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSourceName());
                // Any other payload type yields null rather than a partly filled record.
                return null;
            }

            // When the JSON is missing, summary keeps its initial "" and the other scalars are set
            // to "" in the else branch.
            if (adJson != null) {
                // Content and image from the JSON are each kept only when non-empty.
                CharSequence it = adJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!(it.length() > 0)) {
                    it = null;
                }
                if (it != null) {
                    contents.add(it);
                }

                it = adJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!(it.length() > 0)) {
                    it = null;
                }
                if (it != null) {
                    images.add(it);
                }

                // extra and detail are kept even when empty, as scalars rather than set entries.
                extra = adJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(extra, StringDecoder.decode(new byte[]{}, new byte[]{}));
                detail = adJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(detail, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Summary is cleaned by the client, as in the other methods.
                summary = REQUEST_CLIENT.cleanText(adJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                it = adJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!(it.length() > 0)) {
                    it = null;
                }
                if (it != null) {
                    descriptions.add(it);
                }

                // Headline and subtitle come from the same JSON object, not from a nested array.
                headline = adJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(headline, StringDecoder.decode(new byte[]{}, new byte[]{}));
                subtitle = adJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullExpressionValue(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                headline = "";
                detail = "";
                extra = "";
                subtitle = "";
            }

            BaseAlertSource.RequestClient client = REQUEST_CLIENT;

            // Two payload lookups follow, both feeding contents; a value already present from the
            // JSON is not added twice.
            CharSequence extraContent = (String) client.getValue(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (extraContent != null) {
                if (!(extraContent.length() > 0)) {
                    extraContent = null;
                }
                if (extraContent != null) {
                    contents.add(extraContent);
                }
            }

            // The second lookup uses its own key and the same empty-to-null rule.
            String secondContent = client.getValue(getRawPayload(), StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            if (secondContent != null) {
                if (!(secondContent.length() > 0)) {
                    secondContent = null;
                }
                if (secondContent != null) {
                    contents.add(secondContent);
                }
            }

            // toList copies each set into a list in insertion order, so the record receives the
            // same list types as the other build methods, with duplicates already removed.
            return new AdInfo2(getSourceName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "",
                    summary, adId, title, detail,
                    extra, CollectionsKt.toList(contents), CollectionsKt.toList(images), CollectionsKt.toList(descriptions), headline, subtitle, false, null, 24576, null);


        }
    }
}
