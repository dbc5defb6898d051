package com.brivodor.everyday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brivodor.everyday.ui.main.MainActivity;
import com.brivodor.everyday.ui.mine.activity.AccountManagerActivity;
import com.brivodor.everyday.ui.mine.activity.FeedbackActivity;
import com.brivodor.everyday.ui.login.activity.SmsLoginActivity;
import com.brivodor.everyday.ui.vip.VipActivity;
import com.brivodor.everyday.ui.web.WebViewActivity;
import com.dramero.base.config.ProjectConfig;
import com.garleria.quakewarning.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 19-23: the personal centre, SMS login, account, feedback and VIP pages. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    private static com.garleria.quakewarning.stub.ApiStandInServer api;

    @BeforeClass
    public static void apiStandIn() throws Exception {
        api = com.garleria.quakewarning.stub.ApiStandInServer.start();
        System.setProperty(com.dramero.base.base.BaseRepository.API_URL, api.baseUrl());
    }

    @AfterClass
    public static void apiStop() throws Exception {
        api.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void mineLinksOpenTheirPages() { // job 19
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setIndex(3);
        idle();
        main.findViewById(R.id.tvMineAgreement).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(ProjectConfig.config.serviceLink(), agreement.getStringExtra("url"));
        idle(); // BaseActivity drops a second start of the same screen within 500 ms
        main.findViewById(R.id.tvMinePolicy).performClick();
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(ProjectConfig.config.privacyLink(), policy.getStringExtra("url"));
    }

    @Test
    public void smsLoginRefusesBadPhone() { // job 20
        Activity login = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.second_edit_text)).setText("12345");
        ((EditText) login.findViewById(R.id.first_edit_text)).setText("1234");
        login.findViewById(R.id.button).performClick();
        assertEquals("请先勾选同意相关协议", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.tv_agreement).performClick();
        login.findViewById(R.id.button).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountRowsHiddenWhenLoggedOut() { // job 21
        com.garleria.quakewarning.UserSessionManager.INSTANCE.clear();  // logged out (another test may have logged in)
        Activity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        assertFalse(account.findViewById(R.id.rl_exit).isShown());
        assertFalse(account.findViewById(R.id.rl_logout).isShown());
    }

    @Test
    public void feedbackRefusesEmptyContent() { // job 22
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.submitButton.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void vipPageOpens() { // job 23
        Activity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        idle();
        assertFalse(vip.isFinishing());
        assertTrue(vip.findViewById(R.id.tv_pay).isShown());
    }
}
