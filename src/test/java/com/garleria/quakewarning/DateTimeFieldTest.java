/*
 * Checks the rounding and adding arithmetic of DelegatingDateField over a wrapped field, using
 * Joda's UTC minute-of-hour field as the delegate. Minutes fills in the abstract members so the
 * class can be built: duration, leap and delegate access get real answers, and every text,
 * partial, difference, set and range member throws, so a call reaching one of them fails the test.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.ReadablePartial;
import org.joda.time.chrono.ISOChronology;
import org.junit.Test;

/** Rounding and adding through the copied Joda field classes, over Joda's minute-of-hour field. */
public class DateTimeFieldTest {
    /**
     * 36,000,000 + 1,740,000 = 37,740,000 ms, an exact minute boundary, so every expected value is
     * T plus whole minutes.
     */
    private static final long T = 10 * 3_600_000L + 29 * 60_000L;  // 10:29:00 UTC on day 0

    @Test
    public void roundsToMinutesAndAddsMinutes() {
        Minutes f = new Minutes(ISOChronology.getInstanceUTC().minuteOfHour());
        // 40 seconds into the minute, past its halfway point.
        long t = T + 40_000;
        assertEquals(T, f.roundFloor(t));
        // Ceiling goes up to the next boundary, unless already on one, which the next line checks.
        assertEquals(T + 60_000, f.roundCeiling(t));
        assertEquals(T, f.roundCeiling(T));
        // At exactly 30 seconds the half modes differ only in how they break the tie: floor keeps
        // 10:29, ceiling takes 10:30.
        assertEquals(T, f.roundHalfFloor(T + 30_000));
        assertEquals(T + 60_000, f.roundHalfCeiling(T + 30_000));
        assertEquals(T + 60_000, f.roundHalfEven(T + 30_000));  // minute 29 is odd, so the tie goes up to 30
        // Adding 5 minutes keeps t's extra 40 seconds, so they are taken off to compare with T +
        // 300,000.
        assertEquals(T + 5 * 60_000, f.add(t, 5) - 40_000);
        // The extra 40 seconds don't change the minute of the hour.
        assertEquals(29, f.get(t));
    }

    /** The copy leaves Joda's partial/difference members abstract; this field doesn't use them. */
    private static final class Minutes extends DelegatingDateField {
        /**
         * Passes Joda's own minuteOfHour type, so the wrapper reports the same type as its
         * delegate.
         */
        Minutes(DateTimeField delegate) { super(delegate, DateTimeFieldType.minuteOfHour()); }
        /**
         * Taken from the delegate, as this class has no duration of its own.
         */
        @Override public DurationField getDurationField() { return getDelegate().getDurationField(); }
        /**
         * Text members are never reached by this test; throwing makes an unexpected call show up
         * as a failure.
         */
        @Override public String getAsText(long i) { throw new UnsupportedOperationException(); }
        @Override public String getAsText(ReadablePartial p, int v, Locale l) { throw new UnsupportedOperationException(); }
        @Override public String getAsText(ReadablePartial p, Locale l) { throw new UnsupportedOperationException(); }
        @Override public String getAsShortText(long i) { throw new UnsupportedOperationException(); }
        @Override public String getAsShortText(ReadablePartial p, int v, Locale l) { throw new UnsupportedOperationException(); }
        @Override public String getAsShortText(ReadablePartial p, Locale l) { throw new UnsupportedOperationException(); }
        @Override public long add(long i, long v) { throw new UnsupportedOperationException(); }
        @Override public int[] add(ReadablePartial p, int f, int[] v, int a) { throw new UnsupportedOperationException(); }
        @Override public int[] addWrapPartial(ReadablePartial p, int f, int[] v, int a) { throw new UnsupportedOperationException(); }
        @Override public long addWrapField(long i, int v) { throw new UnsupportedOperationException(); }
        @Override public int[] addWrapField(ReadablePartial p, int f, int[] v, int a) { throw new UnsupportedOperationException(); }
        @Override public int getDifference(long a, long b) { throw new UnsupportedOperationException(); }
        @Override public long getDifferenceAsLong(long a, long b) { throw new UnsupportedOperationException(); }
        @Override public int[] set(ReadablePartial p, int f, int[] v, int a) { throw new UnsupportedOperationException(); }
        @Override public long set(long i, String s) { throw new UnsupportedOperationException(); }
        @Override public int[] set(ReadablePartial p, int f, int[] v, String s, Locale l) { throw new UnsupportedOperationException(); }
        /**
         * Minutes have no leap values, so false and 0 are the real answers here.
         */
        @Override public boolean isLeap(long i) { return false; }
        @Override public int getLeapAmount(long i) { return 0; }
        @Override public int getMinimumValue(long i) { throw new UnsupportedOperationException(); }
        @Override public int getMinimumValue(ReadablePartial p) { throw new UnsupportedOperationException(); }
        @Override public int getMinimumValue(ReadablePartial p, int[] v) { throw new UnsupportedOperationException(); }
        @Override public int getMaximumValue(long i) { throw new UnsupportedOperationException(); }
        @Override public int getMaximumValue(ReadablePartial p) { throw new UnsupportedOperationException(); }
        @Override public int getMaximumValue(ReadablePartial p, int[] v) { throw new UnsupportedOperationException(); }
        @Override public int getMaximumShortTextLength(Locale l) { throw new UnsupportedOperationException(); }
    }
}
