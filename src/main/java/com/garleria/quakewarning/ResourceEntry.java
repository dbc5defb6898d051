/*
 * Describes a resource by type, name and path, and exposes each field to Gson under a JSON key of
 * the same name. Two instances are equal when all three fields match, compared in a null-aware
 * way. Static initialisation decodes three public token strings through StringDecoder and creates
 * a shared Builder that carries no state.
 */
package com.garleria.quakewarning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ResourceEntry {
    public static final ResourceEntry.Builder defaults;
    public static final String TOKEN_1;
    public static final String TOKEN_2;
    public static final String TOKEN_3;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("name")
    private String name;

    static {
        TOKEN_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        TOKEN_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        TOKEN_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        defaults = new ResourceEntry.Builder((DefaultConstructorMarker) null);
    }

    @Expose
    @SerializedName("path")
    private String path;

    public final String getPath() {
        return this.path;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResourceEntry)) {
            return false;
        } else {
            ResourceEntry entry = (ResourceEntry) other;
            if (!Intrinsics.areEqual(this.type, entry.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, entry.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.path, entry.path);
            }
        }
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on each field directly, so all three fields must be
        // non-null. The fields are combined as (type*31 + name)*31 + path.
        return (this.type.hashCode() * 31 + this.name.hashCode()) * 31 + this.path.hashCode();
    }

    @Override
    public String toString() {
        // Decoded literals separate the three field values, and the string ends with ')'.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.type + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.name + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.path + ')';
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * The marker argument is ignored; it only gives this overload a distinct signature.
         */
        public Builder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
