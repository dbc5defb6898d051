/*
 * Wraps a supported Joda DateTimeField and forwards reads, set, remainder, bounds, leniency and
 * the range and leap duration fields to it. The type passed to the superclass names the field
 * independently of the delegate's own type. Subclasses supply whatever AbstractDateTimeField still
 * leaves open.
 */
package com.garleria.quakewarning;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;

public abstract class DelegatingDateField extends AbstractDateTimeField {
    private final DateTimeField delegate;

    protected DelegatingDateField(DateTimeField delegate, DateTimeFieldType type) {
        super(type);
        // The null check must come first, because the isSupported call below would otherwise fail
        // on a null delegate.
        if (delegate == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        if (!delegate.isSupported()) {
            throw new IllegalArgumentException("The field must be supported");
        }
        this.delegate = delegate;
    }

    @Override
    public int get(long instant) {
        return delegate.get(instant);
    }

    @Override
    public DurationField getRangeDurationField() {
        return delegate.getRangeDurationField();
    }

    @Override
    public int getMaximumValue() {
        return delegate.getMaximumValue();
    }

    @Override
    public int getMinimumValue() {
        return delegate.getMinimumValue();
    }

    @Override
    public DurationField getLeapDurationField() {
        return delegate.getLeapDurationField();
    }

    @Override
    public boolean isLenient() {
        return delegate.isLenient();
    }

    @Override
    public long remainder(long instant) {
        return delegate.remainder(instant);
    }

    @Override
    public long set(long instant, int value) {
        return delegate.set(instant, value);
    }

    /**
     * Final, so subclasses can read the wrapped field but cannot change which field getDelegate
     * reports.
     */
    public final DateTimeField getDelegate() {
        return delegate;
    }
}
