package com.garleria.quakewarning

import android.app.Application
import com.dramero.base.base.BaseRepository
import com.garleria.quakewarning.stub.ApiStandInServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rules the remote config, the reports and the SDK start rest on. The store keys are hidden (all ""), so the slots share one key: what is checked is
 * the parsed config the slots are set from, and the counters' arithmetic.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundRulesTest {
    init {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun remoteConfigParsesIntoTheValuesTheSlotsTake() {
        ApiStandInServer.start().use { server ->
            System.setProperty(BaseRepository.API_URL, server.baseUrl())
            val config = runBlocking { AdReporter.instance().fetchConfig(hashMapOf()) }.body!!
            val tele = config.teleConfig!!
            // remote_config.json: cold 2, hot 1, account correction on, pangle correction off, at most 5 inserts
            assertEquals(listOf(2, 1, 1, 0, 5), listOf(tele.coldSplashCount, tele.hotSplashCount,
                tele.accountCorrectionSwitch, tele.pangleCorrectionSwitch, tele.insertMaxTotal))
            assertEquals("001" to "1.0.3", config.channel to config.version)
        }
    }

    @Test
    fun dailyAdCounterCountsEachShownAd() {
        val before = AdManager.getDailyCount()
        AdManager.incrementDailyCount()
        AdManager.incrementDailyCount()
        assertEquals(before + 2, AdManager.getDailyCount())
    }

    @Test
    fun reportCounterAddsEachQuakesMagnitudeToTheSession() {
        val before = AdReporter.INSTANCE.addToCounter(0)
        assertEquals(before + 5, AdReporter.INSTANCE.addToCounter(5))
        assertEquals(before + 8, AdReporter.INSTANCE.addToCounter(3))
    }
}
