/*
 * Checks ScrollerCompat's wrapped scroll: after startScroll2 and an immediate abortAnimation2, the
 * scroller reports finished, and both its current and final positions equal the start plus the
 * delta.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Scroller compat: a started scroll, cut short, ends at its own x and y targets. */
@RunWith(RobolectricTestRunner.class)
public class ScrollerCompatTest {
    @Test
    public void abortedScrollEndsAtItsTargets() {
        ScrollerCompat scroller = ScrollerCompat.create(RuntimeEnvironment.getApplication(), null);
        // Start (10,20) plus delta (100,-15) gives targets x=110 and y=5; the 250 ms duration
        // plays no part once the scroll is aborted.
        scroller.startScroll2(10, 20, 100, -15, 250);
        scroller.abortAnimation2();
        assertTrue(scroller.isFinished2());
        assertEquals(110, scroller.getCurrX2());
        assertEquals(5, scroller.getCurrY2());
        assertEquals(110, scroller.getFinalX2());
        assertEquals(5, scroller.getFinalY2());
    }
}
