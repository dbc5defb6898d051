/*
 * A Joda-Time DateTimeField base class that builds text conversion, adding and rounding on a few
 * abstract primitives: get, set, remainder, getMaximumValue and getRangeDurationField. Values are
 * written as plain decimal digits and read back with an integer parse, so subclasses only supply
 * numeric behaviour. Adding goes through getDurationField. Rounding finds the floor by subtracting
 * remainder and the ceiling by adding one unit to the floor. Each half-rounding variant then
 * compares the instant's distance to those two bounds.
 */
package com.garleria.quakewarning;

import java.util.Locale;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.IllegalFieldValueException;

public abstract class AbstractDateTimeField extends DateTimeField {
    private final DateTimeFieldType type;

    /**
     * A null type is rejected here because getType and getName use it without checking.
     */
    protected AbstractDateTimeField(DateTimeFieldType type) {
        if (type == null) {
            throw new IllegalArgumentException("The type must not be null");
        } else {
            this.type = type;
        }
    }

    @Override
    public final DateTimeFieldType getType() {
        return this.type;
    }

    @Override
    public final String getName() {
        return this.type.getName();
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public abstract int get(long instant);

    @Override
    public String getAsText(long instant, Locale locale) {
        return this.getAsText(this.get(instant), locale);
    }

    @Override
    public String getAsShortText(long instant, Locale locale) {
        return this.getAsShortText(this.get(instant), locale);
    }

    @Override
    public String getAsShortText(int fieldValue, Locale locale) {
        // The short form is the same digit string as the full form, because text is never
        // localised.
        return this.getAsText(fieldValue, locale);
    }

    @Override
    public String getAsText(int fieldValue, Locale locale) {
        return Integer.toString(fieldValue);
    }

    @Override
    public long add(long instant, int value) {
        return this.getDurationField().add(instant, value);
    }

    @Override
    public long set(long instant, String text, Locale locale) {
        int value = this.convertText(text, locale);
        return this.set(instant, value);
    }

    /**
     * Integer.parseInt accepts only digits with an optional sign, so "07" gives 7 and "-3" gives
     * -3. Null, empty or other text becomes an IllegalFieldValueException for this field's type.
     */
    protected int convertText(String text, Locale locale) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalFieldValueException(this.getType(), text);
        }
    }

    @Override
    public DurationField getLeapDurationField() {
        return null;
    }

    @Override
    public abstract int getMaximumValue();

    /**
     * The instant is ignored, so the maximum is the same at every point in time.
     */
    public int getMaximumValueAt(long instant) {
        return this.getMaximumValue();
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        // Fast paths cover small non-negative maxima, so 59 gives 2 and 999 gives 3. Larger or
        // negative values use the string length, and a negative maximum counts its minus sign, so
        // -5 gives 2.
        int max = this.getMaximumValue();
        if (max >= 0) {
            if (max < 10) {
                return 1;
            }

            if (max < 100) {
                return 2;
            }

            if (max < 1000) {
                return 3;
            }
        }

        return Integer.toString(max).length();
    }

    @Override
    public abstract DurationField getRangeDurationField();

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public abstract long remainder(long instant);

    @Override
    public long roundFloor(long instant) {
        // For example, instant 1250 with remainder 250 floors to 1000.
        return instant - this.remainder(instant);
    }

    @Override
    public long roundCeiling(long instant) {
        long floor = this.roundFloor(instant);
        // An instant already on a boundary is its own ceiling, otherwise one unit is added to the
        // floor. For example, 1250 with floor 1000 and a unit of 1000 gives 2000.
        return floor != instant ? this.add(floor, 1) : instant;
    }

    @Override
    public long roundHalfFloor(long instant) {
        long floor = this.roundFloor(instant);
        long ceiling = this.roundCeiling(instant);
        long diffToFloor = instant - floor;
        long diffToCeiling = ceiling - instant;
        // An exact tie goes to the floor.
        return diffToFloor <= diffToCeiling ? floor : ceiling;
    }

    @Override
    public long roundHalfCeiling(long instant) {
        long floor = this.roundFloor(instant);
        long ceiling = this.roundCeiling(instant);
        long diffToFloor = instant - floor;
        long diffToCeiling = ceiling - instant;
        // An exact tie goes to the ceiling.
        return diffToFloor < diffToCeiling ? floor : ceiling;
    }

    @Override
    public long roundHalfEven(long instant) {
        long floor = this.roundFloor(instant);
        long ceiling = this.roundCeiling(instant);
        long diffToFloor = instant - floor;
        long diffToCeiling = ceiling - instant;
        if (diffToFloor < diffToCeiling) {
            return floor;
        } else if (diffToCeiling < diffToFloor) {
            return ceiling;
        } else {
            // On an exact tie the low bit of the ceiling's field value decides: an even value
            // picks the ceiling, an odd one picks the floor.
            return (this.get(ceiling) & 1) == 0 ? ceiling : floor;
        }
    }

    @Override
    public abstract long set(long instant, int value);

    @Override
    public String toString() {
        return "DateTimeField[" + this.getName() + ']';
    }
}
