package com.garleria.quakewarning.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.brivodor.everyday.MineScreensTest.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.brivodor.everyday.repository.bean.LoginInfoModel;
import com.brivodor.everyday.ui.login.activity.SmsLoginActivity;
import com.brivodor.everyday.ui.login.viewmodel.SmsLoginActivityViewModel;
import com.brivodor.everyday.ui.vip.VipActivity;
import com.dramero.base.base.BaseRepository;
import com.garleria.quakewarning.R;
import com.garleria.quakewarning.UserSessionManager;
import com.garleria.quakewarning.stub.ApiStandInServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat's answers reach the screens. There is no WeChat app here, so the test plays WeChat's part as
 * WeChat does: it builds the answer with the OpenSDK's own classes (SendAuth.Resp / PayResp.toBundle plus WeChat's
 * token extra) and sends it with the SDK's own sender, MMessageActV2.send, which adds the SDK version, the sending
 * package and the checksum that IWXAPI.handleIntent checks. (Here the sending package is the app's, where WeChat's
 * would be com.tencent.mm: handleIntent checks only that the checksum matches.) The activity that send starts is
 * then run as Android would run it.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatAnswersTest {
    private static ApiStandInServer api;

    @BeforeClass
    public static void apiStandIn() throws Exception {
        api = ApiStandInServer.start();
        System.setProperty(BaseRepository.API_URL, api.baseUrl());
    }

    @AfterClass
    public static void apiStop() throws Exception {
        api.close();
    }

    /** A VIP page with its plans loaded. */
    private static ActivityController<VipActivity> vipPage() throws InterruptedException {
        ActivityController<VipActivity> page = Robolectric.buildActivity(VipActivity.class).setup();
        idleUntil(() -> ((TextView) page.get().findViewById(R.id.tv_price_1)).length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return page;
    }

    /**
     * WeChat answers: [resp] goes to [entryClass] of the app's package (null: the SDK's default entry,
     * .wxapi.WXEntryActivity). Returns the callback activity after it has run.
     */
    private static Activity answer(BaseResp resp, String entryClass) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entryClass;
        args.bundle = extras;
        shadowOf(app).clearNextStartedActivities();
        assertTrue(MMessageActV2.send(app, args));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        // Registered as WeChat needs: startable from WeChat's process, in the app's task, one instance.
        ActivityInfo info = app.getPackageManager().getActivityInfo(started.getComponent(), 0);
        assertTrue(info.exported);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        assertEquals(app.getPackageName(), info.taskAffinity);
        Activity entry = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), started)
                .setup().get();
        assertTrue(entry.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        return entry;
    }

    @Test
    public void loginAnswerRegistersTheWeChatUserAndSavesTheSession() throws Exception {
        UserSessionManager.INSTANCE.clear();
        ActivityController<VipActivity> page = vipPage();
        ActivityController<SmsLoginActivity> smsLogin = Robolectric.buildActivity(SmsLoginActivity.class).setup();
        int orders = api.orders().size();
        page.get().findViewById(R.id.tv_pay).performClick();  // logged out: asks WeChat to log in (absent here)
        SendAuth.Resp login = new SendAuth.Resp();
        login.errCode = BaseResp.ErrCode.ERR_OK;
        login.code = "0a1B2c3D4e5F6g";
        login.state = "login";
        Activity entry = answer(login, null);
        assertEquals("com.garleria.quakewarning.wxapi.WXEntryActivity", entry.getClass().getName());
        assertTrue(smsLogin.get().isFinishing());  // the SMS login screen closes on a WeChat login

        idleUntil(UserSessionManager.INSTANCE::isLoggedIn);
        LoginInfoModel session = UserSessionManager.INSTANCE.loadLoginInfo();
        ApiStandInServer.Account account = null;
        for (ApiStandInServer.Account a : api.accounts()) {
            if (a.userId.equals(session.getUserId())) {
                account = a;
            }
        }
        assertNotNull(account);  // registered by the stand-in's WeChat login
        assertNotNull(account.openId);
        assertEquals(account.openId, session.getOpenId());
        // then the page goes on to buy by WeChat: an order the server keeps unpaid
        idleUntil(() -> api.orders().size() > orders);
        ApiStandInServer.Order order = api.orders().get(api.orders().size() - 1);
        assertEquals(account.userId, order.userId);
        assertEquals("wechat", order.payWay);
        assertEquals("UNPAID", order.status);
        assertFalse(UserSessionManager.INSTANCE.isVip());
        page.destroy();
        smsLogin.destroy();
    }

    @Test
    public void payAnswerOkLeavesThePageAnErrorShowsTheFailurePath() throws Exception {
        SmsLoginActivityViewModel account = new SmsLoginActivityViewModel();
        account.sendCode("13612345678");
        idleUntil(() -> api.issuedCode("13612345678") != null);
        account.login("13612345678", api.issuedCode("13612345678"));
        idleUntil(UserSessionManager.INSTANCE::isLoggedIn);
        String payEntry = RuntimeEnvironment.getApplication().getPackageName() + ".wxapi.WXPayEntryActivity";

        ActivityController<VipActivity> page = vipPage();
        int orders = api.orders().size();
        page.get().findViewById(R.id.tv_pay).performClick();  // the WeChat row is chosen at first
        idleUntil(() -> api.orders().size() > orders);
        ApiStandInServer.Order order = api.orders().get(api.orders().size() - 1);
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        paid.prepayId = order.orderId;
        answer(paid, payEntry);
        assertEquals("请稍后，将会在5-10s内更新会员信息", ShadowToast.getTextOfLatestToast());
        assertTrue(page.get().isFinishing());
        assertEquals("UNPAID", order.status);  // only the server makes a VIP; the stand-in's orders stay unpaid
        assertFalse(UserSessionManager.INSTANCE.isVip());
        page.destroy();

        ShadowLog.clear();
        page = vipPage();
        int more = api.orders().size();
        page.get().findViewById(R.id.tv_pay).performClick();
        idleUntil(() -> api.orders().size() > more);
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        cancelled.prepayId = api.orders().get(api.orders().size() - 1).orderId;
        answer(cancelled, payEntry);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(page.get().isFinishing());
        assertTrue(ShadowLog.getLogsForTag("vip").stream().anyMatch(l -> l.msg.equals("微信支付失败或者取消支付")));
        assertFalse(UserSessionManager.INSTANCE.isVip());
        page.destroy();
    }
}
