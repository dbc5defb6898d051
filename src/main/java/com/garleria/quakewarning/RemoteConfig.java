/*
 * Holds the remote settings object that Gson fills from JSON, one boxed field per key, for ad slot
 * ids, ad network app ids, splash and insert counts, per-format pool and request limits, uninstall
 * prompt texts and tele switches. The rest of the program reads values through the getters. equals
 * and hashCode compare every field, so two parsed configs can be checked for a change. toString
 * prints the same fields in the same order. A key missing from the JSON leaves its field null, so
 * every getter may return null.
 */
package com.garleria.quakewarning;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
/**
 * Declares no constructor, so Java supplies the default no-arg one, and no field has an
 * initializer. As a result, a RemoteConfig built either way starts with all 34 fields null until
 * deserialization assigns the keys present in the JSON. The class is final, so equals never has to
 * deal with a subclass instance.
 */
public final class RemoteConfig {
    @SerializedName("coldSplashCount")
    private Integer coldSplashCount;
    /**
     * Switch-like values are stored as Integer, not boolean, so the JSON must send a number, and
     * absence shows up as null rather than 0.
     */
    @SerializedName("accountCorrectionSwitch")
    private Integer accountCorrectionSwitch;
    @SerializedName("aggregationPlatform")
    private Integer aggregationPlatform;
    /**
     * The ad*Id strings hold one slot id per ad format: banner, feed, full insert, insert, splash
     * and video. getAdBannerId and its siblings return them unchanged.
     */
    @SerializedName("adBannerId")
    private String adBannerId;
    @SerializedName("adFeedId")
    private String adFeedId;
    @SerializedName("adFullInsertId")
    private String adFullInsertId;
    @SerializedName("adInsertId")
    private String adInsertId;
    @SerializedName("adSplashId")
    private String adSplashId;
    @SerializedName("adVideoId")
    private String adVideoId;
    /**
     * These are app-level ids, one string per ad network key. Like every field here, each one
     * stays null if its key is absent.
     */
    @SerializedName("oceanAppId")
    private String oceanAppId;
    @SerializedName("pangleAppId")
    private String pangleAppId;
    @SerializedName("sigmobAppId")
    private String sigmobAppId;
    @SerializedName("txActionSetId")
    private String txActionSetId;
    @SerializedName("txAppSecretKey")
    private String txAppSecretKey;
    /**
     * The pool and request limits come in PoolMax/ReqMax pairs per format: banner, feed,
     * fullInsert, insert and video. Each is a boxed Integer, so unboxing one that came back null
     * throws NullPointerException.
     */
    @SerializedName("bannerPoolMax")
    private Integer bannerPoolMax;
    @SerializedName("bannerReqMax")
    private Integer bannerReqMax;
    @SerializedName("fastUninstallTextFirst")
    private String fastUninstallTextFirst;
    @SerializedName("fastUninstallTextSecond")
    private String fastUninstallTextSecond;
    @SerializedName("feedPoolMax")
    private Integer feedPoolMax;
    @SerializedName("feedReqMax")
    private Integer feedReqMax;
    @SerializedName("fullInsertPoolMax")
    private Integer fullInsertPoolMax;
    @SerializedName("fullInsertReqMax")
    private Integer fullInsertReqMax;
    @SerializedName("hotSplashCount")
    private Integer hotSplashCount;
    /**
     * hotSplashTime is the only Long field, so its JSON value is read as a 64-bit number, while
     * the other numeric keys are Integer.
     */
    @SerializedName("hotSplashTime")
    private Long hotSplashTime;
    @SerializedName("insertMaxTotal")
    private Integer insertMaxTotal;
    @SerializedName("insertPoolMax")
    private Integer insertPoolMax;
    @SerializedName("insertReqMax")
    private Integer insertReqMax;
    @SerializedName("pangleCorrectionSwitch")
    private Integer pangleCorrectionSwitch;
    @SerializedName("preloadTime")
    private Integer preloadTime;
    @SerializedName("videoPoolMax")
    private Integer videoPoolMax;
    @SerializedName("videoReqMax")
    private Integer videoReqMax;

    /**
     * insertCount has no getter here. equals, hashCode and toString still include it, so a change
     * to it alone makes two configs unequal.
     */
    @SerializedName("insertCount")
    private Integer insertCount;

    /**
     * teleSwitch and teleUserEnterCount are the last fields in equals, hashCode and toString, so
     * teleUserEnterCount is added to the hash without a final multiply.
     */
    @SerializedName("teleSwitch")
    private Integer teleSwitch;
    @SerializedName("teleUserEnterCount")
    private Integer teleUserEnterCount;

    /**
     * This getter and the others below return the stored reference directly, with no default, so
     * callers must handle null when the key was missing.
     */
    public final Integer getTeleSwitch() {
        return teleSwitch;
    }

    public final Integer getTeleUserEnterCount() {
        return teleUserEnterCount;
    }

    public final String getTxActionSetId() {
        return this.txActionSetId;
    }

    public final String getTxAppSecretKey() {
        return this.txAppSecretKey;
    }

    public final Integer getVideoPoolMax() {
        return this.videoPoolMax;
    }

    public final Integer getVideoReqMax() {
        return this.videoReqMax;
    }

    /**
     * accountCorrectionSwitch sits next to pangleCorrectionSwitch in equals and hashCode, and both
     * are plain Integers with no range check here.
     */
    public final Integer getAccountCorrectionSwitch() {
        return this.accountCorrectionSwitch;
    }

    public final String getAdBannerId() {
        return this.adBannerId;
    }

    public final String getAdFeedId() {
        return this.adFeedId;
    }

    public final String getAdFullInsertId() {
        return this.adFullInsertId;
    }

    public final String getAdInsertId() {
        return this.adInsertId;
    }

    public final String getAdSplashId() {
        return this.adSplashId;
    }

    public final String getAdVideoId() {
        return this.adVideoId;
    }

    public final Integer getBannerPoolMax() {
        return this.bannerPoolMax;
    }

    public final Integer getBannerReqMax() {
        return this.bannerReqMax;
    }

    public final Integer getColdSplashCount() {
        return this.coldSplashCount;
    }

    /**
     * The two uninstall texts are returned exactly as parsed. Null means the key was absent, while
     * an empty string means it was sent empty.
     */
    public final String getFastUninstallTextFirst() {
        return this.fastUninstallTextFirst;
    }

    public final String getFastUninstallTextSecond() {
        return this.fastUninstallTextSecond;
    }

    public final Integer getFeedPoolMax() {
        return this.feedPoolMax;
    }

    public final Integer getFeedReqMax() {
        return this.feedReqMax;
    }

    public final Integer getFullInsertPoolMax() {
        return this.fullInsertPoolMax;
    }

    public final Integer getFullInsertReqMax() {
        return this.fullInsertReqMax;
    }

    public final Integer getHotSplashCount() {
        return this.hotSplashCount;
    }

    /**
     * Returns the Long as it is, so a caller comparing it with a primitive long unboxes it and
     * needs a null check first.
     */
    public final Long getHotSplashTime() {
        return this.hotSplashTime;
    }

    public final Integer getInsertMaxTotal() {
        return this.insertMaxTotal;
    }

    public final Integer getInsertPoolMax() {
        return this.insertPoolMax;
    }

    public final Integer getInsertReqMax() {
        return this.insertReqMax;
    }

    public final String getOceanAppId() {
        return this.oceanAppId;
    }

    public final String getPangleAppId() {
        return this.pangleAppId;
    }

    public final Integer getPangleCorrectionSwitch() {
        return this.pangleCorrectionSwitch;
    }

    /**
     * preloadTime is an Integer, unlike hotSplashTime, so the two time-like values come from
     * different JSON number types.
     */
    public final Integer getPreloadTime() {
        return this.preloadTime;
    }

    public final String getSigmobAppId() {
        return this.sigmobAppId;
    }

    /**
     * Compares the two objects field by field in a fixed order and returns false at the first
     * mismatch. This matches hashCode, so equal configs always hash equally.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching any field
        // access.
        if (!(obj instanceof RemoteConfig)) {
            return false;
        }
        RemoteConfig other = (RemoteConfig) obj;
        // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls count as equal, a null and
        // a non-null do not, and otherwise it calls equals. For example, two configs that both
        // lack oceanAppId pass that check.
        if (!Intrinsics.areEqual(this.aggregationPlatform, other.aggregationPlatform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oceanAppId, other.oceanAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txActionSetId, other.txActionSetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.txAppSecretKey, other.txAppSecretKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pangleAppId, other.pangleAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sigmobAppId, other.sigmobAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adSplashId, other.adSplashId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adInsertId, other.adInsertId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adFullInsertId, other.adFullInsertId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adVideoId, other.adVideoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adFeedId, other.adFeedId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adBannerId, other.adBannerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coldSplashCount, other.coldSplashCount)) {
            return false;
        }
        // hotSplashTime compares Long with Long, so a config holding 5L equals another holding 5L.
        // A 5 boxed as Integer could never occur here because the field type is fixed.
        if (!Intrinsics.areEqual(this.hotSplashTime, other.hotSplashTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hotSplashCount, other.hotSplashCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insertCount, other.insertCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insertMaxTotal, other.insertMaxTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insertReqMax, other.insertReqMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insertPoolMax, other.insertPoolMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullInsertReqMax, other.fullInsertReqMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullInsertPoolMax, other.fullInsertPoolMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoReqMax, other.videoReqMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoPoolMax, other.videoPoolMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedReqMax, other.feedReqMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedPoolMax, other.feedPoolMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerReqMax, other.bannerReqMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerPoolMax, other.bannerPoolMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preloadTime, other.preloadTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pangleCorrectionSwitch, other.pangleCorrectionSwitch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountCorrectionSwitch, other.accountCorrectionSwitch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fastUninstallTextFirst, other.fastUninstallTextFirst)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fastUninstallTextSecond, other.fastUninstallTextSecond)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teleSwitch, other.teleSwitch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teleUserEnterCount, other.teleUserEnterCount)) {
            return false;
        }
        // Reaching this line means all 34 fields matched. Adding a field without adding a check
        // here would make configs that differ only in that field compare equal.
        return true;
    }

    /**
     * Builds the hash by folding every field in the equals order: each step adds the field's hash,
     * with 0 for null, to the running value and multiplies by 31. int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        // Worked example: with every field null each step yields 0, so the hash is 0. With only
        // teleSwitch = 2, the value stays 0 until teleSwitch, which contributes (0 + 2) * 31 = 62,
        // and the last step adds 0 for a null teleUserEnterCount, giving 62.
        int result = (this.aggregationPlatform == null ? 0 : this.aggregationPlatform.hashCode()) * 31;
        int result2 = (result + (this.oceanAppId == null ? 0 : this.oceanAppId.hashCode())) * 31;
        int result3 = (result2 + (this.txActionSetId == null ? 0 : this.txActionSetId.hashCode())) * 31;
        int result4 = (result3 + (this.txAppSecretKey == null ? 0 : this.txAppSecretKey.hashCode())) * 31;
        int result5 = (result4 + (this.pangleAppId == null ? 0 : this.pangleAppId.hashCode())) * 31;
        int result6 = (result5 + (this.sigmobAppId == null ? 0 : this.sigmobAppId.hashCode())) * 31;
        int result7 = (result6 + (this.adSplashId == null ? 0 : this.adSplashId.hashCode())) * 31;
        int result8 = (result7 + (this.adInsertId == null ? 0 : this.adInsertId.hashCode())) * 31;
        int result9 = (result8 + (this.adFullInsertId == null ? 0 : this.adFullInsertId.hashCode())) * 31;
        int result10 = (result9 + (this.adVideoId == null ? 0 : this.adVideoId.hashCode())) * 31;
        int result11 = (result10 + (this.adFeedId == null ? 0 : this.adFeedId.hashCode())) * 31;
        int result12 = (result11 + (this.adBannerId == null ? 0 : this.adBannerId.hashCode())) * 31;
        int result13 = (result12 + (this.coldSplashCount == null ? 0 : this.coldSplashCount.hashCode())) * 31;
        // Long.hashCode folds the high and low 32 bits together, so two different hotSplashTime
        // values can still contribute the same amount.
        int result14 = (result13 + (this.hotSplashTime == null ? 0 : this.hotSplashTime.hashCode())) * 31;
        int result15 = (result14 + (this.hotSplashCount == null ? 0 : this.hotSplashCount.hashCode())) * 31;
        int result16 = (result15 + (this.insertCount == null ? 0 : this.insertCount.hashCode())) * 31;
        int result17 = (result16 + (this.insertMaxTotal == null ? 0 : this.insertMaxTotal.hashCode())) * 31;
        int result18 = (result17 + (this.insertReqMax == null ? 0 : this.insertReqMax.hashCode())) * 31;
        int result19 = (result18 + (this.insertPoolMax == null ? 0 : this.insertPoolMax.hashCode())) * 31;
        int result20 = (result19 + (this.fullInsertReqMax == null ? 0 : this.fullInsertReqMax.hashCode())) * 31;
        int result21 = (result20 + (this.fullInsertPoolMax == null ? 0 : this.fullInsertPoolMax.hashCode())) * 31;
        int result22 = (result21 + (this.videoReqMax == null ? 0 : this.videoReqMax.hashCode())) * 31;
        int result23 = (result22 + (this.videoPoolMax == null ? 0 : this.videoPoolMax.hashCode())) * 31;
        int result24 = (result23 + (this.feedReqMax == null ? 0 : this.feedReqMax.hashCode())) * 31;
        int result25 = (result24 + (this.feedPoolMax == null ? 0 : this.feedPoolMax.hashCode())) * 31;
        int result26 = (result25 + (this.bannerReqMax == null ? 0 : this.bannerReqMax.hashCode())) * 31;
        int result27 = (result26 + (this.bannerPoolMax == null ? 0 : this.bannerPoolMax.hashCode())) * 31;
        int result28 = (result27 + (this.preloadTime == null ? 0 : this.preloadTime.hashCode())) * 31;
        int result29 = (result28 + (this.pangleCorrectionSwitch == null ? 0 : this.pangleCorrectionSwitch.hashCode())) * 31;
        int result30 = (result29 + (this.accountCorrectionSwitch == null ? 0 : this.accountCorrectionSwitch.hashCode())) * 31;
        int result31 = (result30 + (this.fastUninstallTextFirst == null ? 0 : this.fastUninstallTextFirst.hashCode())) * 31;
        int result32 = (result31 + (this.fastUninstallTextSecond == null ? 0 : this.fastUninstallTextSecond.hashCode())) * 31;
        int result33 = (result32 + (this.teleSwitch == null ? 0 : this.teleSwitch.hashCode())) * 31;
        // The last field is added without a trailing *31. For example, with only
        // teleUserEnterCount = 5, the result is 0 + 5 = 5.
        return result33 + (this.teleUserEnterCount != null ? this.teleUserEnterCount.hashCode() : 0);
    }

    /**
     * Produces a one-line dump of every field in the same order as equals and hashCode, so the
     * output can be read against those two methods.
     */
    @Override
    public String toString() {
        // StringDecoder.decode supplies the text placed before each field. String concatenation
        // appends a null field as "null" and a number in decimal, and a literal ")" closes the
        // string. txAppSecretKey is included like every other field, so this string carries its
        // value wherever it is printed.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.aggregationPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.oceanAppId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.txActionSetId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.txAppSecretKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pangleAppId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sigmobAppId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adSplashId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adInsertId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adFullInsertId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adVideoId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adFeedId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adBannerId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.coldSplashCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.hotSplashTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.hotSplashCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.insertCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.insertMaxTotal + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.insertReqMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.insertPoolMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.fullInsertReqMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.fullInsertPoolMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.videoReqMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.videoPoolMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.feedReqMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.feedPoolMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bannerReqMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bannerPoolMax + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.preloadTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pangleCorrectionSwitch + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.accountCorrectionSwitch + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.fastUninstallTextFirst + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.fastUninstallTextSecond + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.teleSwitch + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.teleUserEnterCount + ")";
    }
}
