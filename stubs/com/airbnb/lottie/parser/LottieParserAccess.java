// Bridge into Lottie (com.airbnb.android:lottie 4.2.2): opens the package-private JsonUtils.jsonToPoints to the
// app's copy of the shape parser (PointListParser), which lives outside this package.
package com.airbnb.lottie.parser;

import android.graphics.PointF;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import java.util.List;

public final class LottieParserAccess {
    private LottieParserAccess() {
    }

    public static List<PointF> jsonToPoints(JsonReader reader, float scale) throws IOException {
        return JsonUtils.jsonToPoints(reader, scale);
    }
}
