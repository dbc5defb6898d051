/*
 * Drives LoopAdapter through a subclass whose pages are TextViews showing the item text. The test
 * checks the page count in infinite-loop mode with and without items, which item a looping
 * position shows, and which positions take taps once the adapter is frozen on a selected page.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The looping pager adapter: counts, padding pages and which pages take a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoopAdapterTest {
    private final LoopAdapter<String> adapter = new LoopAdapter<String>() {
        @Override
        protected View getPageView(int i, View view, ViewGroup viewGroup) {
            TextView page = new TextView(RuntimeEnvironment.getApplication());
            page.setText(items.get(i));
            return page;
        }
    };

    @Test
    public void emptyLoopHasNoPagesAndUnfrozenPagesTakeTaps() {
        adapter.setInfiniteLoop(true);
        assertEquals(0, adapter.getCount());  // no page to ask for, so getView never divides by an empty list
        adapter.setItems(List.of("a", "b", "c"));
        // With items, infinite mode reports Integer.MAX_VALUE pages, whatever the item count.
        assertEquals(Integer.MAX_VALUE, adapter.getCount());
        // Position 4 over three items shows "b": 4 % 3 = 1.
        assertEquals("b", ((TextView) adapter.getView(4, null, null)).getText().toString());
        assertTrue(adapter.areAllItemsEnabled() && adapter.isEnabled(4));
        adapter.setFrozen(true);
        adapter.setSelectedPosition(1);
        assertTrue(adapter.isEnabled(4));
        // Frozen with page 1 selected: position 4 (item 1) still takes taps and position 5 (item
        // 2, as 5 % 3 = 2) does not.
        assertFalse(adapter.isEnabled(5));
    }
}
