// Stand-in for the WindMill SDK's ad loader (obfuscated name `a.e` in its jar): type only. EventMapper reads its
// adapter map by reflection through a hidden field name.
package com.windmill.sdk.a;

public class e {
}
