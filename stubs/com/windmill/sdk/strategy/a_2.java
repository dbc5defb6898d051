// Stand-in for the WindMill SDK's placement strategy (obfuscated name in its jar): type only; EventMapper turns
// one into a models.AdInfo.
package com.windmill.sdk.strategy;

public class a_2 {
}
