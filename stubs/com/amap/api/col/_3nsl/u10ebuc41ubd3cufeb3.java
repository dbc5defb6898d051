// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar has): called members only.
package com.amap.api.col._3nsl;

public class u10ebuc41ubd3cufeb3 {
}
