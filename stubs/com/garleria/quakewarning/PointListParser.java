// Stand-in joining Lottie's JsonUtils.jsonToPoints (com.airbnb.android:lottie 4.2.2) to the name ShapeDataParser calls.
package com.garleria.quakewarning;

import android.graphics.PointF;
import com.airbnb.lottie.parser.LottieParserAccess;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import java.util.List;

final class PointListParser {
    private PointListParser() {
    }

    static List<PointF> parse(JsonReader reader, float scale) throws IOException {
        return LottieParserAccess.jsonToPoints(reader, scale);
    }
}
