/*
 * Drives the mine tab of MainActivity and the pages it leads to (SMS login, account, about,
 * feedback, VIP) under Robolectric. All requests go to one ApiStandInServer that is shared by the
 * class, and tests read the SMS codes and orders it issued back from it. Each test checks either
 * the Intent that a click starts or the latest toast. The main looper is paused, so idle() moves
 * its clock forward, while idleUntil() polls in real time for answers that the server's threads
 * post. Tests that need a given login state clear UserSessionManager first, because it may still
 * hold a login made by another test.
 */
package com.brivodor.everyday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brivodor.everyday.ui.main.MainActivity;
import com.brivodor.everyday.ui.mine.activity.AboutActivity;
import com.brivodor.everyday.ui.mine.activity.AccountManagerActivity;
import com.brivodor.everyday.ui.mine.activity.FeedbackActivity;
import com.brivodor.everyday.ui.login.activity.SmsLoginActivity;
import com.brivodor.everyday.ui.login.viewmodel.SmsLoginActivityViewModel;
import com.brivodor.everyday.ui.vip.VipActivity;
import com.brivodor.everyday.ui.web.WebViewActivity;
import com.dramero.base.config.AppInfo;
import com.dramero.base.config.ProjectConfig;
import com.garleria.quakewarning.R;
import com.garleria.quakewarning.UserSessionManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The personal centre, SMS login, account, feedback and VIP pages. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    /**
     * Shared by every test; started once in apiStandIn and closed once in apiStop.
     */
    private static com.garleria.quakewarning.stub.ApiStandInServer api;

    @BeforeClass
    public static void apiStandIn() throws Exception {
        api = com.garleria.quakewarning.stub.ApiStandInServer.start();
        // Runs before any test builds an activity, so each screen created later can find the
        // server's base URL under the key BaseRepository.API_URL.
        System.setProperty(com.dramero.base.base.BaseRepository.API_URL, api.baseUrl());
    }

    @AfterClass
    public static void apiStop() throws Exception {
        api.close();
    }

    private static void idle() {
        // Moves the paused clock forward 2 s and runs everything posted within that time, such as
        // the 500 ms tap windows. It does not wait for work on other threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main looper (its clock stands still) until the API stand-in's answer has been handled. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Ten seconds of wall time at most; after that the final assert fails the test instead of
        // letting it hang.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idle() runs only the tasks due now and leaves the clock where it is, so a countdown
            // never ticks while this waits. The sleep gives the server's threads time to post
            // their result.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String nextStarted(Activity from) {
        // Takes the next queued started intent off the queue; this throws NullPointerException if
        // nothing was started.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mineLinksOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 is the mine tab; every MainActivity test here selects it before clicking its
        // rows.
        main.setIndex(3);
        idle();
        main.findViewById(R.id.tvMineAgreement).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement row passes the service link as the "url" extra, and the policy row below
        // passes the privacy link.
        assertEquals(ProjectConfig.config.serviceLink(), agreement.getStringExtra("url"));
        idle(); // BaseActivity drops a second start of the same screen within 500 ms
        main.findViewById(R.id.tvMinePolicy).performClick();
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(ProjectConfig.config.privacyLink(), policy.getStringExtra("url"));
    }

    @Test
    public void smsLoginRefusesBadPhone() {
        Activity login = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.second_edit_text)).setText("12345");
        ((EditText) login.findViewById(R.id.first_edit_text)).setText("1234");
        login.findViewById(R.id.button).performClick();
        // With the agreement box unticked, the click is refused on that ground before the phone is
        // checked. Tapping tv_agreement ticks the box, and the same click then fails the phone
        // check on "12345".
        assertEquals("请先勾选同意相关协议", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.tv_agreement).performClick();
        login.findViewById(R.id.button).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsLoginWithTheSentCodeOpensMainThenTheCentreOpensTheAccount() throws Exception {
        // The test starts logged out, so the mobile asserted at the end can only come from this
        // login.
        UserSessionManager.INSTANCE.clear();
        SmsLoginActivity login = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
        idle();  // the send button drops taps within 500 ms of the clock's start
        ((EditText) login.findViewById(R.id.second_edit_text)).setText("13812345678");
        login.findViewById(R.id.tv_send_sms).performClick();
        idleUntil(() -> api.issuedCode("13812345678") != null);  // the text message the phone receives
        ((EditText) login.findViewById(R.id.first_edit_text)).setText(api.issuedCode("13812345678"));
        login.findViewById(R.id.tv_agreement).performClick();
        login.findViewById(R.id.button).performClick();
        // The login page finishes itself after a successful login; waiting for that ensures the
        // MainActivity start is already queued.
        idleUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        assertEquals("13812345678", UserSessionManager.INSTANCE.loadLoginInfo().getMobile());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setIndex(3);
        idle();
        // With a session, tapping the nickname opens account management, whereas
        // loggedOutCentreOpensSmsLogin shows the logged-out path going to login.
        main.findViewById(R.id.tv_nick_name).performClick();
        assertEquals(AccountManagerActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void loggedOutCentreOpensSmsLogin() { // rule: login state
        UserSessionManager.INSTANCE.clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setIndex(3);
        idle();
        main.findViewById(R.id.iv_avatar).performClick();
        assertEquals(SmsLoginActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void sendCodeNeedsAMobileNumberAndWaitsSixtySeconds() throws Exception { // rules: phone pattern, countdown
        SmsLoginActivity login = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
        idle();
        EditText phone = login.findViewById(R.id.second_edit_text);
        TextView send = login.findViewById(R.id.tv_send_sms);
        phone.setText("12812345678");  // 11 digits, but no mobile prefix (13-19)
        send.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // No code is recorded for the number, so the request never reached the server.
        assertNull(api.issuedCode("12812345678"));

        phone.setText("19912345678");
        Thread.sleep(600);  // the screen drops taps within 500 ms of the last one
        idle();
        send.performClick();
        // The label becomes "60S" only after the send succeeds, which also means a code now exists
        // for the number.
        idleUntil(() -> "60S".contentEquals(send.getText()));  // the countdown starts once the code is sent
        String first = api.issuedCode("19912345678");
        // Moves the clock on 59 s; not every tick has run yet, so the label still shows a count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(send.getText().toString().matches("[12]S"));  // each tick is posted 1 s after the last ran
        Thread.sleep(600);
        send.performClick();  // no second code while the countdown runs
        Thread.sleep(300);
        // The recorded code is unchanged, which shows the tap made during the countdown sent
        // nothing.
        assertEquals(first, api.issuedCode("19912345678"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds end the countdown, and the label returns to its idle text.
        assertEquals("获取", send.getText().toString());
        Thread.sleep(600);
        send.performClick();
        // A code that differs from the first shows that sending works again.
        idleUntil(() -> !first.equals(api.issuedCode("19912345678")));
    }

    @Test
    public void aboutShowsVersionChannelAndApprovalNumber() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();  // the quake map keeps its approval number
        main.setIndex(3);
        idle();
        main.findViewById(R.id.tvMineAbout).performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // Builds the About page from the very intent that the click produced, so any extras it
        // carries reach the page.
        Activity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("地震预警急报  V1.0", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        String channel = ((TextView) page.findViewById(R.id.tv_channel)).getText().toString();
        assertFalse(channel.isEmpty());  // AppInfo.init ran at the app's start
        // The label shows the channel that AppInfo reports, not just some non-empty value.
        assertEquals(AppInfo.getChannel(), channel);
        assertEquals("审图号：GS(0000)0000号", ((TextView) page.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void accountRowsHiddenWhenLoggedOut() {
        com.garleria.quakewarning.UserSessionManager.INSTANCE.clear();  // logged out (another test may have logged in)
        Activity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        // With no session, neither the exit row nor the logout row is shown.
        assertFalse(account.findViewById(R.id.rl_exit).isShown());
        assertFalse(account.findViewById(R.id.rl_logout).isShown());
    }

    @Test
    public void feedbackRefusesEmptyContent() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With nothing typed, the page refuses the submit with a toast and stays open.
        feedback.submitButton.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void alipayEndsUnpaidThroughTheFailurePath() throws Exception { // rule: VIP state
        // Logs in through the view model alone, with no login screen, then waits until the session
        // reports a login.
        SmsLoginActivityViewModel account = new SmsLoginActivityViewModel();
        account.sendCode("13512345678");
        idleUntil(() -> api.issuedCode("13512345678") != null);
        account.login("13512345678", api.issuedCode("13512345678"));
        idleUntil(UserSessionManager.INSTANCE::isLoggedIn);
        Activity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // A filled price label means the server's price list has arrived, so there is something to
        // pay for.
        idleUntil(() -> ((TextView) vip.findViewById(R.id.tv_price_1)).length() > 0);
        idle();
        vip.findViewById(R.id.ll_pay_alipay).performClick();
        vip.findViewById(R.id.tv_pay).performClick();
        idleUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // The server's last recorded order is the one just placed, and it stays UNPAID while the
        // session gains no VIP.
        assertEquals("UNPAID", api.orders().get(api.orders().size() - 1).status);
        assertFalse(UserSessionManager.INSTANCE.isVip());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void vipPageOpens() {
        // Nothing is set up for login state here; the page stays open and shows its pay button
        // whatever session is left from earlier tests.
        Activity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        idle();
        assertFalse(vip.isFinishing());
        assertTrue(vip.findViewById(R.id.tv_pay).isShown());
    }
}
