/*
 * Parses one shape path object from a Lottie-style JSON reader into a ShapeData of cubic curves.
 * The "v", "i" and "o" point lists are vertices and tangents, with each tangent relative to its
 * vertex. parse adds each tangent to its vertex to get absolute control points, then chains one
 * curve per consecutive vertex pair. A closed path adds one more curve from the last vertex back
 * to the first.
 */
package com.garleria.quakewarning;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ObjectParser<ShapeData> {
  public static final ShapeDataParser INSTANCE;
  /**
   * Option indexes 0 to 3 follow this key order ("c", "v", "i", "o"), and the switch cases below
   * rely on that order, so reordering the keys changes which field each value lands in.
   */
  private static final JsonReader.Options NAMES;

  private ShapeDataParser() {
  }

  @Override
  public ShapeData parse(JsonReader reader, float scale) throws IOException {
    boolean closed = false;
    List<PointF> initialPoint = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    // The object may come wrapped in a one-element array, so an opening bracket is consumed here
    // and the matching closing bracket is consumed after endObject.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
    }

    reader.beginObject();

    while(reader.hasNext()) {
      switch(reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          initialPoint = PointListParser.parse(reader, scale);
          break;
        case 2:
          inTangents = PointListParser.parse(reader, scale);
          break;
        case 3:
          outTangents = PointListParser.parse(reader, scale);
          break;
        // Keys outside the four known names are skipped with their values, so extra fields in the
        // JSON do not stop parsing.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    reader.endObject();
    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      reader.endArray();
    }

    if (initialPoint != null && inTangents != null && outTangents != null) {
      int size = initialPoint.size();
      PointF firstPoint;
      // An empty vertex list gives an open shape at a default PointF with no curves, so the index
      // lookups below are never reached.
      if (initialPoint.isEmpty()) {
        firstPoint = new PointF();
        return new ShapeData(firstPoint, false, Collections.emptyList());
      } else {
        firstPoint = initialPoint.get(0);
        List<CubicCurveData> curves = new ArrayList<>(size);

        // The tangent lists must be at least as long as the vertex list. For example, three
        // vertices give curves 0→1 and 1→2, each using the previous vertex's out-tangent and the
        // current vertex's in-tangent.
        for(int i = 1; i < size; ++i) {
          PointF vertex = initialPoint.get(i);
          int previousIndex = i - 1;
          PointF previousVertex = initialPoint.get(previousIndex);
          PointF outTangent = outTangents.get(previousIndex);
          PointF inTangent = inTangents.get(i);
          PointF cp1 = MiscUtils.addPoints(previousVertex, outTangent);
          PointF cp2 = MiscUtils.addPoints(vertex, inTangent);
          curves.add(new CubicCurveData(cp1, cp2, vertex));
        }

        // Closing adds a third curve in the three-vertex example, from vertex 2 back to vertex 0,
        // built from vertex 2's out-tangent and vertex 0's in-tangent.
        if (closed) {
          PointF firstVertex = initialPoint.get(0);
          int lastIndex = size - 1;
          PointF lastVertex = initialPoint.get(lastIndex);
          PointF outTangent = outTangents.get(lastIndex);
          PointF inTangent = inTangents.get(0);
          PointF cp1 = MiscUtils.addPoints(lastVertex, outTangent);
          PointF cp2 = MiscUtils.addPoints(firstVertex, inTangent);
          curves.add(new CubicCurveData(cp1, cp2, firstVertex));
        }

        return new ShapeData(firstPoint, closed, curves);
      }
    } else {
      throw new IllegalArgumentException("Shape data was missing information.");
    }
  }

  static {
    INSTANCE = new ShapeDataParser();
    NAMES = JsonReader.Options.of(new String[]{"c", "v", "i", "o"});
  }
}
