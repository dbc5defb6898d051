/*
 * Gson-mapped holder for a map from string keys to AdMapPair entries, read from the adMapConfigs
 * JSON field. Equality and hashing depend only on that map, and it offers a validity check over
 * all the entries.
 */
package com.garleria.quakewarning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AdConfigMap {

    @Expose
    @SerializedName("adMapConfigs")
    private Map<String, AdMapPair> adMapConfigs;

    public final Map<String, AdMapPair> getAdMapConfigs() {
        return adMapConfigs;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adMapConfigs + ')';
    }

    @Override
    public int hashCode() {
        return this.adMapConfigs.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdConfigMap)) {
            return false;
        }
        // Intrinsics.areEqual counts two null maps as equal and otherwise defers to the map's
        // equals.
        return Intrinsics.areEqual(this.adMapConfigs, ((AdConfigMap) obj).adMapConfigs);
    }

    /**
     * True only when the map is non-empty and every entry's isValid() holds. The loop stops at the
     * first invalid entry, and an empty map counts as not valid.
     */
    public final boolean hasValidConfigs() {
        if (!this.adMapConfigs.isEmpty()) {
            Collection<AdMapPair> configs = this.adMapConfigs.values();
            boolean allValid = true;
            for (AdMapPair config : configs) {
                if (!config.isValid()) {
                    allValid = false;
                    break;
                }
            }
            if (!allValid) {
                return false;
            }
            return true;
        }
        return false;
    }
}
