/*
 * Builds a WebView that, on API levels 21 and 22, gets a context derived from the caller's context
 * with an empty Configuration instead of the caller's own. Each of the four constructors passes
 * its context through the shared Companion before the matching WebView constructor runs.
 */
package com.dramero.base.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**在android5.0-5.1.1上通过createConfigurationContext(new Configuration()) 为webview创建上下文**/
public final class FixedWebView extends WebView {
    /**
     * Static so its method can be called inside the super(...) argument, where no instance member
     * can be used yet.
     */
    public static final Companion companion = new Companion();

    public FixedWebView(Context context) {
        super(companion.fixedContextFowWebView(context));
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(companion.fixedContextFowWebView(context), attrs);
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(companion.fixedContextFowWebView(context), attrs, defStyleAttr);
    }

    public FixedWebView(Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(companion.fixedContextFowWebView(context), attrs, defStyleAttr, defStyleRes);
    }

    public static final class Companion {
        private Companion() {
        }

        private final Context fixedContextFowWebView(Context context) {

            // LOLLIPOP is 21 and M is 23, so only 21 and 22 pass; on 23 the upper bound fails and
            // the caller's context comes back unchanged.
            if (Build.VERSION_CODES.LOLLIPOP <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return context.createConfigurationContext(new Configuration());
            }
            return context;
        }
    }
}
