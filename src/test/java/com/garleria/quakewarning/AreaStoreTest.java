/*
 * Checks AreaStore's add, list and remove round trip on the MMKV store. Areas come back in
 * insertion order. removeArea runs its completion callback before it returns.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.brivodor.everyday.repository.bean.AreaBean;
import com.tencent.mmkv.MMKV;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The followed areas kept as JSON under MMKV key "areaList". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AreaStoreTest {
    @Test
    public void addListAndRemoveAreas() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Assumes no areas are stored before this test runs.
        assertTrue(AreaStore.getAreaList().isEmpty());
        AreaStore.INSTANCE.addArea(new AreaBean("成都"));
        AreaStore.INSTANCE.addArea(new AreaBean("雅安"));
        // The comparison uses AreaBean's equals, so new instances built with the same name match.
        assertEquals(Arrays.asList(new AreaBean("成都"), new AreaBean("雅安")), AreaStore.getAreaList());

        AtomicBoolean done = new AtomicBoolean();
        AreaStore.removeArea(new AreaBean("成都"), () -> {
            done.set(true);
            return Unit.INSTANCE;
        });
        // The callback has already run when removeArea returns, so no looper idling is needed.
        assertTrue(done.get());
        assertEquals(Arrays.asList(new AreaBean("雅安")), AreaStore.getAreaList());
    }
}
