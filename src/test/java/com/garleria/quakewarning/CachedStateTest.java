package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Values kept in static fields for the process: what is set is read back, and consent is asked again until given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CachedStateTest {
    @Test
    public void setValueIsReadBackAndConsentCountsOnceGiven() {
        StringStore.setCachedValue("cn");
        assertEquals("cn", StringStore.getCurrentValue());

        Context context = RuntimeEnvironment.getApplication();
        assertFalse(OrientationUtils.isPrivacyAccepted(context));  // asked before the user agrees
        SettingFlags.set(context, 1, true);
        SettingFlags.set(context, 2, true);
        assertTrue(OrientationUtils.isPrivacyAccepted(context));
    }
}
