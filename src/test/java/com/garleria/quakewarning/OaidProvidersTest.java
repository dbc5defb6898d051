/*
 * Checks how OaidProviderFactory picks a device-id provider from the manufacturer and system
 * properties that Robolectric shadows, and what each provider reports through IdCallback on a host
 * without vendor services. The factory keeps its choice in the static provider field, which is
 * cleared after each test so one test's pick does not carry into the next. The Lenovo case gets
 * OaidFetcher, which answers through onSuccess with no id. The Xiaomi case gets the null provider,
 * which answers through onFailure.
 */
package com.garleria.quakewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

/** OaidProviderFactory picks the provider for the ROM; on this host no id comes back through the callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OaidProvidersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forgetProvider() {
        OaidProviderFactory.provider = null;
    }

    @Test
    public void lenovoWithIdentifierIdGetsTheFetcherWhichAnswersWithoutAnId() {
        // A LENOVO manufacturer combined with persist.sys.identifierid.supported set to 1 is what
        // makes the factory pick OaidFetcher.
        ShadowBuild.setManufacturer("LENOVO");
        ShadowSystemProperties.override("persist.sys.identifierid.supported", "1");
        oaid.OaidProvider provider = OaidProviderFactory.resolveProvider(context);
        assertEquals(OaidFetcher.class, provider.getClass());

        // These starting values would survive if no callback ran; the asserts expect onSuccess to
        // run before getOaid returns, with a null id and type 1.
        AtomicReference<String> answer = new AtomicReference<>("none yet");
        int[] type = {-1};
        provider.getOaid(new IdCallback() {
            @Override
            public void onSuccess(String oaid, int t) {
                answer.set(oaid);
                type[0] = t;
            }

            @Override
            public void onFailure(Exception e) {
                answer.set("failure");
            }
        });
        assertNull(answer.get());  // the vivo id provider isn't on this host: the callback gets no id
        assertEquals(1, type[0]);
    }

    @Test
    public void xiaomiWithoutItsServiceFallsBackToNoProvider() {
        // Without Xiaomi's service on this host, the factory falls back to a provider whose simple
        // name is NullOaidProvider.
        ShadowBuild.setManufacturer("Xiaomi");
        oaid.OaidProvider provider = OaidProviderFactory.resolveProvider(context);
        assertEquals("NullOaidProvider", provider.getClass().getSimpleName());
        AtomicReference<Exception> failure = new AtomicReference<>();
        provider.getOaid(new IdCallback() {
            @Override
            public void onSuccess(String oaid, int t) {
            }

            @Override
            public void onFailure(Exception e) {
                failure.set(e);
            }
        });
        // The null provider answers through onFailure with an exception, before getOaid returns.
        assertTrue(failure.get() != null);
    }
}
