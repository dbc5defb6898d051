/*
 * Checks GridSpacingItemDecoration's per-item offsets for a 3-column grid with spacing 30 and
 * edges included, one position at a time. For each position a RecyclerView subclass reports that
 * position for any child, so getItemOffsets works on a bare view with no adapter or layout pass.
 */
package com.garleria.quakewarning;

import android.app.Application;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.brivodor.everyday.decoration.GridSpacingItemDecoration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Grid decorations: spacing 30 over 3 columns with edges gives 30/10, 20/20, 10/30 and a top row gap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridSpacingTest {
    @Test
    public void splitsSpacingBetweenColumns() {
        Context context = RuntimeEnvironment.getApplication();
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 30, true, false);
        // Rows are {left, right, top} for positions 0 to 3: column c gets left 30 - 10c and right
        // 10(c + 1), so each pair adds to 40; position 3 starts the second row and gets no top
        // gap.
        int[][] expected = {{30, 10, 30}, {20, 20, 30}, {10, 30, 30}, {30, 10, 0}};
        for (int position = 0; position < expected.length; position++) {
            final int p = position;
            RecyclerView parent = new RecyclerView(context) {
                @Override
                public int getChildAdapterPosition(View child) {
                    return p;
                }
            };
            Rect out = new Rect();
            decoration.getItemOffsets(out, new View(context), parent, new RecyclerView.State());
            assertEquals(expected[p][0], out.left);
            assertEquals(expected[p][1], out.right);
            assertEquals(expected[p][2], out.top);
            // Every item gets the full spacing below it.
            assertEquals(30, out.bottom);
        }
    }
}
