/*
 * Checks ShapeDataParser on a Lottie shape written in JSON. "c" is the closed flag and "v" the
 * vertices; "i" and "o" are the in and out tangents, each relative to its vertex. Every point is
 * multiplied by the scale passed to parse. A closed path with two vertices yields one curve
 * between them plus a closing curve.
 */
package com.garleria.quakewarning;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.ByteArrayInputStream;
import okio.Okio;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Lottie shape parsing: vertices and tangents become cubic curves, closed shapes get a closing curve. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShapeDataParserTest {
    @Test
    public void buildsCurvesFromVerticesAndTangents() throws Exception {
        // At scale 2 the vertices become (0,0) and (40,0). The first curve's control points are
        // vertex 0 plus its out tangent and vertex 1 plus its in tangent.
        String json = "{\"c\":true,\"v\":[[0,0],[20,0]],\"i\":[[0,0],[-5,0]],\"o\":[[10,0],[0,0]]}";
        // Lottie's JsonReader reads from an Okio buffer over the UTF-8 bytes of the string.
        JsonReader reader = JsonReader.of(Okio.buffer(Okio.source(new ByteArrayInputStream(json.getBytes("UTF-8")))));
        ShapeData shape = ShapeDataParser.INSTANCE.parse(reader, 2f);
        assertTrue(shape.isClosed());
        // The second curve is the closing one, running from (40,0) back to (0,0).
        assertEquals(2, shape.getCurves().size());
        CubicCurveData first = shape.getCurves().get(0);
        assertEquals(20f, first.getControlPoint1().x, 0f);   // (0,0) + out (10,0), scaled by 2
        assertEquals(30f, first.getControlPoint2().x, 0f);   // (40,0) + in (-10,0)
        assertEquals(40f, first.getVertex().x, 0f);
        assertEquals(0f, shape.getCurves().get(1).getVertex().x, 0f);  // closing curve back to the start
    }
}
