/*
 * Handles clicks on the privacy-policy link in the SMS login agreement text. When invoked as a
 * no-argument function, it reads the privacy link from ProjectConfig and opens it in
 * WebViewActivity from the host activity.
 */
package com.brivodor.everyday.ui.login.activity;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dramero.base.config.ProjectConfig;
import com.brivodor.everyday.ui.web.WebViewActivity;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrivacyPolicyClickAction extends Lambda implements Function0 {
    final SmsLoginActivity activity;

    @Override
    public Object invoke() {
        this.open();
        return Unit.INSTANCE;

    }

    /**
     * The link is read at click time, not when the span was built.
     */
    public final void open() {
        final WebViewActivity.Companion companion = WebViewActivity.Companion;
        final FragmentActivity hostActivity = this.activity.requireActivity();
        final String link = ProjectConfig.INSTANCE.getConfig().privacyLink();
        companion.start((Activity)hostActivity, link);
    }

    PrivacyPolicyClickAction(SmsLoginActivity activity) {
        super(0);
        this.activity = activity;
    }
}
