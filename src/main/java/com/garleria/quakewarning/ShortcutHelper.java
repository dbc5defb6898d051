/*
 * Manages the app's launcher shortcuts through one shared instance and static state.
 * createShortcuts first calls removeShortcuts, takes its label from loadLabel, and arms a
 * five-second reset of the in-memory enabled flag. It then registers a main shortcut, and an
 * optional secondary one, with ShortcutManager on API 25 and up. Below API 25 it instead sends
 * broadcast intents that carry the launch intent, label and icon as extras. The flag read by
 * getEnabled lives only in memory, while loadEnabled reads a persisted value from KeyValueStore.
 */
package com.garleria.quakewarning;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutHelper {
    /**
     * In-memory flag set by setEnabled and reset by clearEnabled; it is not persisted.
     */
    public static boolean enabled;
    public static final ShortcutHelper INSTANCE = new ShortcutHelper();
    public static final String shortcutId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryShortcutId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Records whether the last createShortcuts call targeted the channel's launch activity rather
     * than the calling activity's class.
     */
    public static boolean useMainTarget = true;

    /**
     * Uses the saved label only once. A non-empty saved value is returned and then cleared, so the
     * next call falls back to the fixed default unless a new label is saved.
     */
    public final String loadLabel(FragmentActivity activity) {
        String shortcutLabel2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        AppState appState = AppState.INSTANCE;
        String cachedConfig = appState.getSavedLabel();
        String str = cachedConfig.length() > 0 ? cachedConfig : shortcutLabel2;
        appState.clearSavedLabel();
        return str;
    }

    /**
     * Writes FALSE to a store key first. On API 25 and up it drops every dynamic shortcut; on
     * older versions it broadcasts a removal request naming either the launch activity or the
     * caller's own class.
     */
    public final void removeShortcuts(FragmentActivity activity, boolean useMainTarget2) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        KeyValueStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager systemService = activity.getSystemService(ShortcutManager.class);
            systemService.removeAllDynamicShortcuts();
        } else {
            Intent intent = useMainTarget2 ? new Intent(activity, AdManager.INSTANCE.getChannelInfo().getLaunchActivityClass()) : new Intent(activity, activity.getClass());
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent shortcutIntent = new Intent();
            shortcutIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), intent);
            shortcutIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.sendBroadcast(shortcutIntent);
        }
    }

    public final void createShortcuts(FragmentActivity activity, boolean badgeOnly, boolean onlyLaunchS2) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        useMainTarget = badgeOnly;
        KeyValueStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing existing shortcuts first keeps entries from an earlier call out of the new set.
        removeShortcuts(activity, badgeOnly);
        String loadLabel = loadLabel(activity);
        // Posting to the main looper resets the in-memory enabled flag after 5000 ms, whatever
        // thread this runs on.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                ShortcutHelper.clearEnabled();
            }
        }, 5000L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager systemService = activity.getSystemService(ShortcutManager.class);
            Intent intent = badgeOnly ? new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, activity, AdManager.INSTANCE.getChannelInfo().getLaunchActivityClass()) : new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, activity, activity.getClass());
            // Combining NEW_TASK with CLEAR_TASK makes the shortcut start its target in a fresh
            // task instead of on top of an existing one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(shortcutId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This entry is set to TRUE only when the shortcut targets the calling activity's
            // class.
            if (!badgeOnly) {
                KeyValueStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
            }
            ShortcutInfo mainShortcut = new ShortcutInfo.Builder(activity, shortcutId).setShortLabel(loadLabel).setLongLabel(loadLabel).setIcon(Icon.createWithResource(activity, com.elvishew.xlog.R.drawable.P)).setIntent(intent).build();
            List<ShortcutInfo> infoList = CollectionsKt.mutableListOf(new ShortcutInfo[]{mainShortcut});
            // The secondary shortcut uses the same target choice as the main one, but with its own
            // id and extra.
            if (onlyLaunchS2) {
                String secondaryText = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intent secondaryIntent = badgeOnly ? new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, activity, AdManager.INSTANCE.getChannelInfo().getLaunchActivityClass()) : new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, activity, activity.getClass());
                secondaryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                secondaryIntent.putExtra(secondaryShortcutId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ShortcutInfo secondaryShortcut = new ShortcutInfo.Builder(activity, secondaryShortcutId).setShortLabel(secondaryText).setLongLabel(secondaryText).setIcon(Icon.createWithResource(activity, com.elvishew.xlog.R.drawable.T诠뼼嵱촏鶠糍鬤)).setIntent(secondaryIntent).build();
                infoList.add(secondaryShortcut);
            }
            // setDynamicShortcuts replaces the whole dynamic set, so it holds only the shortcut or
            // shortcuts built here.
            systemService.setDynamicShortcuts(infoList);
        } else {
            Intent intentNormal = badgeOnly ? new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, activity, AdManager.INSTANCE.getChannelInfo().getLaunchActivityClass()) : new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, activity, activity.getClass());
            intentNormal.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intentNormal.putExtra(shortcutId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The single launch intent on this path carries both ids as extras, and both
            // broadcasts below reuse it.
            intentNormal.putExtra(secondaryShortcutId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            intentNormal.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!badgeOnly) {
                KeyValueStore.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
            }
            Intent shortcutIntent = new Intent();
            shortcutIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), intentNormal);
            shortcutIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), loadLabel);
            shortcutIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), Intent.ShortcutIconResource.fromContext(activity, com.elvishew.xlog.R.drawable.P));
            if (onlyLaunchS2) {
                String secondaryLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
                Intent secondaryIntentNormal = new Intent();
                secondaryIntentNormal.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), intentNormal);
                secondaryIntentNormal.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryLabel);
                secondaryIntentNormal.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), Intent.ShortcutIconResource.fromContext(activity, com.elvishew.xlog.R.drawable.T诠뼼嵱촏鶠糍鬤));
                // The secondary shortcut's broadcast is sent before the main one, and differs only
                // in its label and icon.
                activity.sendBroadcast(secondaryIntentNormal);
            }
            activity.sendBroadcast(shortcutIntent);
        }
    }

    public final void setEnabled(boolean enabled2) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled2);
        enabled = enabled2;
    }

    /**
     * Reads the persisted Boolean with FALSE as the default. A null result raises
     * NullPointerException instead of returning a value.
     */
    public final boolean loadEnabled() {
        Object storedValue = KeyValueStore.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.FALSE);
        if (storedValue != null) {
            boolean saved = (Boolean) storedValue;
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + saved);
            return saved;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final boolean getEnabled() {
        boolean value = enabled;
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled);
        return value;
    }

    /**
     * This method is static so the delayed Runnable in createShortcuts can call it without the
     * instance.
     */
    public static final void clearEnabled() {
        enabled = false;
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled);
    }
}
