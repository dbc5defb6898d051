// Stand-in for a navigation-SDK internal that the first commit names in its own package: the broadcast
// settings popup (map style, car direction, broadcast mode, auto scale, silence) with its auto-close
// countdown. Plain popup: its content is a row of three broadcast-mode buttons.
package com.garleria.quakewarning;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.navi.enums.MapStyle;

public class BroadcastPopup extends PopupWindow {
    public interface BroadcastListener {
        void onMapStyleChanged(MapStyle mapStyle);
        void onNaviDirectionChanged(int direction);
        void onBroadcastModeChanged(int mode);
        void onScaleAutoChanged(boolean isAuto);
        void onSilentChanged(boolean enabled);
    }

    private static final int COUNTDOWN_SECONDS = 10;
    private static int countdown = COUNTDOWN_SECONDS;

    private BroadcastListener listener;
    private boolean landscape;
    private int broadcastMode;
    private boolean nightMode;

    public BroadcastPopup(Context context, boolean focusable) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        final int[] modes = {3, 1, 2};
        for (final int mode : modes) {
            TextView button = new TextView(context);
            button.setOnClickListener(v -> {
                setBroadcastMode(mode);
                if (listener != null) listener.onBroadcastModeChanged(mode);
            });
            content.addView(button);
        }
        setContentView(content);
        setFocusable(focusable);
    }

    public void setListener(BroadcastListener listener) { this.listener = listener; }
    public void setLandscape(boolean landscape) { this.landscape = landscape; }
    public void setBroadcastMode(int mode) { this.broadcastMode = mode; }
    public void processNightMode(boolean night) { this.nightMode = night; }

    /** One tick of the auto-close countdown (never below 0). */
    public static void refreshCountdown() { if (countdown > 0) countdown--; }
    public static int getCountdown() { return countdown; }
    public static void resetCountdown() { countdown = COUNTDOWN_SECONDS; }
}
