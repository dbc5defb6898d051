// Stand-in for an obfuscated AMap SDK internal (com.amap.api.col._3nsl, a decompiler name no published jar has): called members only.
package com.amap.api.col._3nsl;

public class u10a8u479cu63a2u49b0 {
}
