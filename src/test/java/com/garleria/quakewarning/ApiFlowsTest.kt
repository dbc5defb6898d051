/*
 * Exercises the view models against ApiStandInServer over real HTTP. Each test starts a server,
 * points BaseRepository at its base URL through a system property and installs a Config proxy.
 * LiveData values and toasts are awaited by idling the main looper until a value appears or 10 s
 * pass. login() drives NetRepository directly to obtain a session. The server's own lists of
 * accounts, feedback and orders are checked after the flows.
 */
package com.garleria.quakewarning

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.brivodor.everyday.ui.home.viewmodel.HomeViewModel
import com.brivodor.everyday.ui.login.viewmodel.SmsLoginActivityViewModel
import com.brivodor.everyday.ui.mine.viewmodel.FeedbackViewModel
import com.brivodor.everyday.ui.mine.viewmodel.PersonActivityViewModel
import com.brivodor.everyday.ui.vip.viewmodel.VipActivityViewModel
import com.dramero.base.base.BaseRepository
import com.dramero.base.config.Config
import com.dramero.base.config.ProjectConfig
import com.garleria.quakewarning.stub.ApiStandInServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/**
 * The quake list, SMS login, account, feedback and VIP through the view models, the repository and the HTTP client, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class)
class ApiFlowsTest {
    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // The app's start on the main thread (App.onCreate): DoKit's util library learns the app here, not on an OkHttp thread.
        AppInitializer.INSTANCE.init(RuntimeEnvironment.getApplication())
        server = ApiStandInServer.start()
        // Set only after start() has returned, since baseUrl() comes from the running server.
        System.setProperty(BaseRepository.API_URL, server.baseUrl())
        // The app's Config (App) in its request/response part: token from the session, bodies as they are.
        ProjectConfig.config = Proxy.newProxyInstance(Config::class.java.classLoader, arrayOf(Config::class.java)) { _, m, args ->
            when {
                m.name == "getToken" -> UserSessionManager.getToken()
                args != null && args.isNotEmpty() -> args[0]
                m.returnType == Boolean::class.javaPrimitiveType -> false
                else -> ""
            }
        } as Config
    }

    @After
    fun stopServer() = server.close()

    /**
     * Polls up to 10 s of wall time. Each round drains the main looper and sleeps 10 ms so results
     * from other threads can be posted. It returns without error on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun <T> await(data: LiveData<T>): T {
        idleUntil { data.value != null }
        // A value still null after the wait fails with "no value" rather than a null dereference.
        return data.value ?: throw AssertionError("no value")
    }

    private fun awaitToast(): String? {
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * The code is sent first because registration takes the code the server issued for that
     * number. Only a success result is saved as the session.
     */
    private fun login(mobile: String) = runBlocking {
        val repository = NetRepository()
        repository.sendVerifyCode(hashMapOf("mobile" to mobile))
        repository.doRegisterByMobile(hashMapOf("mobile" to mobile, "code" to server.issuedCode(mobile)))
            .onSuccess { UserSessionManager.saveLoginInfo(this) }
    }

    @Test
    fun quakeListLoadsIntoHome() {
        val model = HomeViewModel()
        model.loadData()
        val quakes = await(model.earthquakeData).data!!
        assertEquals(7, quakes.size)
        assertEquals("四川甘孜州泸定县", quakes[0].weizhi)
        // The first and last entries pin the server's order, not just the count.
        assertEquals("西藏日喀则市定日县", quakes[6].weizhi)
        // Same object, not merely equal: the getter hands back the field itself.
        assertTrue(model.getEarthquakeLiveData() === model.earthquakeData)
    }

    @Test
    fun smsLoginRefusesWrongCodeAndSavesSession() {
        val model = SmsLoginActivityViewModel()
        model.sendCode("13912345678")
        assertTrue(await(model.codeSent))
        val code = server.issuedCode("13912345678")
        // Picks a code that cannot match the issued one: 111111 if the issued code is 000000, else
        // 000000.
        model.login("13912345678", if (code == "000000") "111111" else "000000")
        assertEquals("验证码错误", awaitToast())
        assertNull(model.loginSuccess.value)
        assertFalse(UserSessionManager.isLoggedIn())

        model.login("13912345678", code)
        assertTrue(await(model.loginSuccess))
        assertTrue(UserSessionManager.isLoggedIn())
        assertEquals("13912345678", UserSessionManager.loadLoginInfo()!!.mobile)
    }

    @Test
    fun logoutAndUnregisterEndTheSession() {
        login("13700000001")
        assertTrue(UserSessionManager.isLoggedIn())
        val model = PersonActivityViewModel()
        model.logout()
        assertTrue(await(model.logoutState))
        assertFalse(UserSessionManager.isLoggedIn())

        // Logs in again because logout ended the session, so cancelAccount runs with a session.
        login("13700000001")
        model.cancelAccount()
        assertTrue(await(model.unregisterState))
        assertFalse(UserSessionManager.isLoggedIn())
        // The server itself no longer lists the account, beyond the local session ending.
        assertTrue(server.accounts().none { it.mobile == "13700000001" })
    }

    @Test
    fun feedbackReachesTheServer() {
        val model = FeedbackViewModel()
        model.doCommitContent("列表不刷新", "13600000000")
        assertTrue(await(model.submitStateView))
        // single() also asserts that exactly one feedback entry was stored.
        assertEquals("列表不刷新", server.feedback().single()["content"])
    }

    @Test
    fun vipPlansListedAndOrdersStayUnpaid() {
        login("13500000002")
        val model = VipActivityViewModel()
        model.fetchVipList()
        assertEquals("月度会员", await(model.getComboFirst()).title)
        assertEquals("永久会员", await(model.getComboThird()).title)
        model.fetchVipInfo()
        assertFalse(await(model.memberInfo).isVip)

        model.buyVipWechat(comboBean = model.getSelectedCombo(), agreementState = false)
        val wechatOrder = await(model.wechatPayResult)
        // Even with agreementState false an order is created, and its id comes back as prepayid.
        assertEquals(server.orders().single().orderId, wechatOrder.prepayid)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        model.buyVipAli(activity, model.getSelectedCombo(), false)
        assertFalse(await(model.payResult))
        // Neither payment completes here, so both orders stay UNPAID and the user is not VIP.
        assertEquals(listOf("UNPAID", "UNPAID"), server.orders().map { it.status })
        assertFalse(UserSessionManager.isVip())
    }
}
