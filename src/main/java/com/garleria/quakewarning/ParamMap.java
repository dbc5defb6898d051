package com.garleria.quakewarning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * One entry of the remote reflection config (AdMapPair): the class to load and, per property, the chain of
 * members to read. The first commit uses it without defining it; the JSON names follow its getters.
 */
public final class ParamMap {
    @Expose
    @SerializedName("className")
    private String className;
    @Expose
    @SerializedName("methodName")
    private Map<String, List<ResourceEntry>> methodName;

    public ParamMap(String className, Map<String, List<ResourceEntry>> methodName) {
        this.className = className;
        this.methodName = methodName;
    }

    public final String getClassName() {
        return this.className;
    }

    public final Map<String, List<ResourceEntry>> getMethodName() {
        return this.methodName;
    }

    public final boolean isValid() {
        return this.className != null && !this.className.isEmpty() && this.methodName != null && !this.methodName.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParamMap && java.util.Objects.equals(this.className, ((ParamMap) other).className)
                && java.util.Objects.equals(this.methodName, ((ParamMap) other).methodName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.className, this.methodName);
    }

    @Override
    public String toString() {
        return "ParamMap(className=" + this.className + ", methodName=" + this.methodName + ")";
    }
}
