// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar
// has): the SDK's product info (name and version); P() is the name the report store is keyed by.
package com.amap.api.col._3nsl;

public class ProductInfo {
    private final String name;
    private final String version;

    public ProductInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String P() { return name; }
}
