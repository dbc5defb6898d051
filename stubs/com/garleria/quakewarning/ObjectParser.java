// Stand-in for Lottie's package-private ValueParser (com.airbnb.android:lottie 4.2.2): parses one value from a JSON reader.
package com.garleria.quakewarning;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public interface ObjectParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
