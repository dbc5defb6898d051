/*
 * Builds a SearchLayout from the Robolectric application and checks its behaviour. One test drives
 * the edit field and the clear view, logging each listener callback in call order. The other
 * inflates the layout from an attribute set and checks the resulting pixel text size.
 */
package com.synerel.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Search box: typing shows the clear button and reports the text; the IME search action reports a search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchLayoutTest {
    @Test
    public void reportsTypingSearchingAndClearing() {
        SearchLayout layout = new SearchLayout(RuntimeEnvironment.getApplication());
        List<String> events = new ArrayList<>();
        // The listeners are Kotlin function types, so each lambda must return Unit.INSTANCE. The
        // first listener is prefixed "change:", the second "search:".
        layout.setOnTextSearchListener(t -> { events.add("change:" + t); return Unit.INSTANCE; },
                t -> { events.add("search:" + t); return Unit.INSTANCE; });
        EditText edit = layout.getSearchEdit();
        View clear = layout.findViewById(R.id.idTenth);

        edit.setText("成都");
        assertEquals(View.VISIBLE, clear.getVisibility());
        // The search action reports the current text without editing it, so it adds no change
        // event.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        clear.performClick();
        assertEquals(View.GONE, clear.getVisibility());
        // Clearing empties the field, which fires one more change with the empty string. That is
        // why the list ends with "change:".
        assertEquals(List.of("change:成都", "search:成都", "change:"), events);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void textSizeAttributeKeepsItsUnit() {
        SearchLayout layout = new SearchLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.textSize, "16sp").build());
        // Under xhdpi the density is 2 and the font scale is 1, so 16sp becomes 32 px. Reading the
        // value as plain pixels would give 16.
        assertEquals(32f, layout.getSearchEdit().getTextSize(), 0.01f);
    }
}
