/*
 * Styles the user-agreement span of the agreement text. Invoked with a SpanBuilder, it sets the
 * span colour from a fixed colour string and attaches a ServiceAgreementClickAction bound to the
 * same activity.
 */
package com.brivodor.everyday.ui.login.activity;

import com.garleria.quakewarning.ColorParser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.garleria.quakewarning.SpanBuilder;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

final class ServiceAgreementSpanAction extends Lambda implements Function1 {
    final SmsLoginActivity activity;

    public final void applySpans(SpanBuilder it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.setColor(ColorParser.parse("#C83D02", 0, 1, null));
        it.setClickAction(new ServiceAgreementClickAction(this.activity));
    }

    @Override
    public Object invoke(final Object value) {
        // The argument must be a SpanBuilder. Another type throws ClassCastException, and null
        // fails the check in applySpans.
        this.applySpans((SpanBuilder)value);
        return Unit.INSTANCE;

    }

    ServiceAgreementSpanAction(SmsLoginActivity activity) {
        super(1);
        this.activity = activity;
    }
}
