/*
 * Holds policy-related strings that Gson fills from JSON, each field bound to its JSON key by
 * @SerializedName, and gives them value semantics. equals and hashCode use the same eight fields
 * in the same order and treat null safely, so instances parsed from identical JSON are equal and
 * hash alike; toString lists the fields in that order too. permissions has no getter and is
 * reached only through equals, hashCode and toString.
 */
package com.garleria.quakewarning;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class PolicyInfo {
    @SerializedName("disclaimer")
    private String disclaimer;
    /**
     * The JSON key member fills memberUrl, which is read through getMember; the Java names can
     * change freely, but the key must match the JSON.
     */
    @SerializedName("member")
    private String memberUrl;
    /**
     * The key is persDataLis exactly as written; changing it would leave this field null after
     * parsing.
     */
    @SerializedName("persDataLis")
    private String persDataList;
    @SerializedName("policy")
    private String policyUrl;
    @SerializedName("service")
    private String serviceUrl;
    @SerializedName("sharingSDKList")
    private String sharingSdkList;
    @SerializedName("permissions")
    private String permissions;
    @SerializedName("withdraw")
    private String withdrawUrl;

    public final String getDisclaimer() {
        return this.disclaimer;
    }

    public final String getMember() {
        return this.memberUrl;
    }

    public final String getPersDataList() {
        return this.persDataList;
    }

    public final String getPolicy() {
        return this.policyUrl;
    }

    public final String getServiceUrl() {
        return this.serviceUrl;
    }

    public final String getSharingSDKList() {
        return this.sharingSdkList;
    }

    public final String getWithdraw() {
        return this.withdrawUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyInfo)) {
            return false;
        }
        PolicyInfo policyInfo = (PolicyInfo) obj;
        // Intrinsics.areEqual is a null-safe equals: two nulls count as equal, while null against
        // a non-null value does not.
        if (!Intrinsics.areEqual(this.serviceUrl, policyInfo.serviceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policyUrl, policyInfo.policyUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberUrl, policyInfo.memberUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawUrl, policyInfo.withdrawUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disclaimer, policyInfo.disclaimer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.persDataList, policyInfo.persDataList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharingSdkList, policyInfo.sharingSdkList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissions, policyInfo.permissions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.serviceUrl;
        int i = 0;
        // Standard 31-multiplier hash over the fields in equals order, with null counting as 0;
        // for example, if every field is null the result is 0, and if only permissions is set the
        // result is just permissions.hashCode().
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.policyUrl;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.memberUrl;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.withdrawUrl;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.disclaimer;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.persDataList;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.sharingSdkList;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.permissions;
        if (str8 != null) {
            i = str8.hashCode();
        }
        // The last field is added without a further multiplication by 31, which ends the chain.
        return hashCode7 + i;
    }

    @Override
    public String toString() {
        // Appends the eight fields in equals order, each preceded by a separator from
        // EncodedStrings.decode, and closes with ")".
        return EncodedStrings.decode(new byte[]{}, new byte[]{}) + this.serviceUrl + EncodedStrings.decode(new byte[]{}, new byte[]{}) + this.policyUrl + EncodedStrings.decode(new byte[]{}, new byte[]{}) + this.memberUrl + EncodedStrings.decode(new byte[]{}, new byte[]{}) + this.withdrawUrl + EncodedStrings.decode(new byte[]{}, new byte[]{}) + this.disclaimer + EncodedStrings.decode(new byte[]{}, new byte[]{}) + this.persDataList + EncodedStrings.decode(new byte[]{}, new byte[]{}) + this.sharingSdkList + EncodedStrings.decode(new byte[]{}, new byte[]{}) + this.permissions + ")";
    }
}
