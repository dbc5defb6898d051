/*
 * Holds two ParamMap values that Gson binds from the JSON keys adMap and adDetailsMap, and
 * compares them by value. isValid needs both maps to report valid. equals, hashCode and toString
 * each combine the two maps in the same order.
 */
package com.garleria.quakewarning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class AdMapPair {
    @Expose
    @SerializedName("adMap")
    private ParamMap adMap;

    @Expose
    @SerializedName("adDetailsMap")
    private ParamMap adDetailsMap;

    public final ParamMap getAdMap() {
        return this.adMap;
    }

    /**
     * The && stops at the first false, so adDetailsMap.isValid is not called when adMap is already
     * invalid; both fields must be non-null for this to return.
     */
    public final boolean isValid() {
        return this.adMap.isValid() && this.adDetailsMap.isValid();
    }

    public final ParamMap getAdDetailsMap() {
        return this.adDetailsMap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdMapPair)) {
            return false;
        }
        AdMapPair pair = (AdMapPair) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so pairs with
        // null maps in the same positions still compare equal.
        if (!Intrinsics.areEqual(this.adMap, pair.adMap)) {
            return false;
        }
        if (Intrinsics.areEqual(this.adDetailsMap, pair.adDetailsMap)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals compares, as adMap hash * 31 + adDetailsMap hash;
        // e.g. hashes 2 and 5 give 67.
        int n = this.adMap.hashCode();
        return n * 31 + this.adDetailsMap.hashCode();
    }

    @Override
    public String toString() {
        // The fixed text pieces come from StringDecoder; the two maps are appended between them
        // and the text closes with a parenthesis.
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(this.adMap);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(this.adDetailsMap);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
