/*
 * Exercises the tips screens and emergency tools, each built as a standalone activity and driven
 * by clicks, fake sensor events, the shadow camera torch and shadow media players. Before each
 * test, devices() registers an accelerometer, an orientation sensor and camera "0" with a flash on
 * the application's services, so every screen finds the hardware it asks for. send pushes one
 * event to all registered sensor listeners, and torch reads camera "0"'s torch mode. Player fields
 * are read by reflection to check the MediaPlayer lifecycle. A Canvas subclass records where
 * LevelView draws its bubble, so easing and bounds can be checked in pixels.
 */
package com.brivodor.everyday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brivodor.everyday.custom.LevelView;
import com.brivodor.everyday.ui.home.fragment.HomeFragment;
import com.brivodor.everyday.ui.main.MainActivity;
import com.brivodor.everyday.ui.mine.activity.CompassActivity;
import com.brivodor.everyday.ui.mine.activity.ErrorTipsActivity;
import com.brivodor.everyday.ui.mine.activity.ErrorTipsDetailActivity;
import com.brivodor.everyday.ui.mine.activity.RingBellActivity;
import com.brivodor.everyday.ui.mine.activity.EmergencyContactActivity;
import com.brivodor.everyday.ui.mine.activity.EnergyVoiceActivity;
import com.brivodor.everyday.ui.mine.activity.LevelActivity;
import com.brivodor.everyday.ui.mine.activity.LightActivity;
import com.brivodor.everyday.ui.mine.activity.SOSActivity;
import com.brivodor.everyday.ui.mine.activity.Tips2Activity;
import com.dramero.base.util.MMKVUtil;
import com.garleria.quakewarning.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

/** The tips blocks and the emergency tools, each started as the manifest starts it. */
@RunWith(RobolectricTestRunner.class)
public class ToolsScreensTest {
    /**
     * The test application; its shadowed services keep the setup from devices() for every activity
     * the test builds afterwards.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void devices() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Both sensors must be present, or getDefaultSensor in send returns null and the event has
        // no sensor.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // The flash is declared both in the camera characteristics and as a package feature, so a
        // screen checking either source finds one.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", flash);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    private static void send(int type, float... values) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Delivers the event synchronously to every listener, so the views are updated as soon as
        // send returns.
        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(type), values).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
    }

    private static boolean torch() throws Exception {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Reports the torch state that the screen last set for camera "0" through CameraManager.
        return shadowOf(cameras).getTorchMode("0");
    }

    @Test
    public void tipsTabsSwitchBlocks() {
        Activity tips = Robolectric.buildActivity(Tips2Activity.class).setup().get();
        // Only the third block and the first are checked: the third must show and the first must
        // hide.
        tips.findViewById(R.id.tab3).performClick();
        assertTrue(tips.findViewById(R.id.tabll3).isShown());
        assertFalse(tips.findViewById(R.id.tabll1).isShown());
    }

    @Test
    public void compassFollowsOrientation() { // rule: eight sectors, the north one wraps past 360
        Activity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // Each pair is a heading and its expected label, a sector name followed by whole degrees.
        // For example, 100.8 shows as 100, and 350.2 falls in the north sector because that sector
        // wraps past 360.
        Object[][] headings = {{100.8f, "东100°"}, {350.2f, "北350°"}, {15f, "北15°"}, {45f, "东北45°"},
            {135f, "东南135°"}, {180f, "南180°"}, {225f, "西南225°"}, {270f, "西270°"}, {315f, "西北315°"}};
        for (Object[] h : headings) {
            // The azimuth goes in values[0]; the other two orientation values stay 0.
            send(Sensor.TYPE_ORIENTATION, (Float) h[0], 0f, 0f);
            assertEquals(h[1], ((TextView) compass.findViewById(R.id.tv_position)).getText().toString());
            // the dial turns against the heading, so its north mark keeps pointing north
            assertEquals(-(Float) h[0], compass.findViewById(R.id.iv_compass).getRotation(), 0.01f);
        }
    }

    @Test
    public void levelFollowsAccelerometerOnce() {
        Activity level = Robolectric.buildActivity(LevelActivity.class).setup().get();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Exactly one listener after setup, so a screen that registers twice fails here.
        assertEquals(1, shadowOf(sensors).getListeners().size());
        send(Sensor.TYPE_ACCELEROMETER, 2f, -1f, 9.8f);
        // An x of 2f is shown in t1 as the float's string, "2.0".
        assertEquals("2.0", ((TextView) level.findViewById(R.id.t1)).getText().toString());
    }

    @Test
    public void voiceClipPlaysAndIsReleased() throws Exception {
        // Every prepared clip reports a 200 ms duration, so preparing and starting succeed in the
        // shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        var controller = Robolectric.buildActivity(EnergyVoiceActivity.class).setup();
        controller.get().findViewById(R.id.layout_one).performClick();
        MediaPlayer first = player(controller.get());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        controller.get().findViewById(R.id.layout_two).performClick();
        MediaPlayer second = player(controller.get());
        // Switching clips must release the first player (END), not just stop it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(second).getState());
        // Tearing the screen down must release the player still held.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    private static MediaPlayer player(Activity screen) throws Exception {
        // RingBellActivity holds its player in "player" and the other screens in "mediaPlayer";
        // renaming either field makes this throw NoSuchFieldException.
        java.lang.reflect.Field f = screen.getClass().getDeclaredField(screen instanceof RingBellActivity ? "player" : "mediaPlayer");
        f.setAccessible(true);
        return (MediaPlayer) f.get(screen);
    }

    @Test
    public void torchOnAndOff() throws Exception {
        Activity light = Robolectric.buildActivity(LightActivity.class).setup().get();
        // One button toggles the torch: the first click turns it on and the second turns it off.
        light.findViewById(R.id.iv_2).performClick();
        assertTrue(torch());
        light.findViewById(R.id.iv_2).performClick();
        assertFalse(torch());
    }

    @Test
    public void sosWithoutFlashCameraStartsAndStops() throws Exception { // no camera reports a flash
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Replaces camera "0" with one lacking FLASH_INFO_AVAILABLE; starting and stopping SOS
        // must then leave the torch off.
        shadowOf(cameras).removeCamera("0");
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        Activity sos = Robolectric.buildActivity(SOSActivity.class).setup().get();
        sos.findViewById(R.id.btn_flash).performClick();
        sos.findViewById(R.id.btn_flash).performClick();
        assertFalse(torch());
    }

    @Test
    public void sosBlinksAndStopsDark() throws Exception {
        var controller = Robolectric.buildActivity(SOSActivity.class).setup();
        controller.get().findViewById(R.id.btn_flash).performClick();
        assertTrue(torch());
        controller.get().findViewById(R.id.btn_flash).performClick();
        // After the stop, 5 s of idling runs any pending blink steps; the torch must end off, not
        // be left on by a late step.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertFalse(torch());
        // Blinking is restarted and the screen is destroyed mid-blink, so pending steps must not
        // turn the torch back on afterwards.
        controller.get().findViewById(R.id.btn_flash).performClick();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertFalse(torch());
    }

    @Test
    public void warningTipsMenuOpensEachSection() throws Exception { // home entry -> menu -> sections
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 600 ms lets the start's delayed work run before the home entry is clicked.
        idle(600);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Of the attached fragments, only HomeFragment holds the t2 entry that opens the tips
            // menu.
            if (f instanceof HomeFragment) f.requireView().findViewById(R.id.t2).performClick();
        }
        Intent open = shadowOf(main).getNextStartedActivity();
        Activity menu = Robolectric.buildActivity(ErrorTipsActivity.class, open).setup().get();
        menu.findViewById(R.id.card_tips2).performClick();
        assertEquals(Tips2Activity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        int[] cards = {R.id.card_warning_and_forecast, R.id.card_principle, R.id.card_functions, R.id.card_meaning,
            R.id.card_five_elements, R.id.card_magnitude_intensity, R.id.card_features, R.id.card_coverage};
        // cards[i] opens detail type i + 1, and sections[i] is the only section that type may
        // show.
        int[] sections = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6, R.id.ll7, R.id.ll8};
        for (int i = 0; i < cards.length; i++) {
            idle(600); // BaseActivity drops a second start of the same screen within 500 ms
            menu.findViewById(cards[i]).performClick();
            Activity detail = Robolectric.buildActivity(ErrorTipsDetailActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
            for (int j = 0; j < sections.length; j++) {
                // For example, the third card (i = 2) must show ll3 and hide the other seven
                // sections.
                assertEquals("type " + (i + 1) + " section " + (j + 1), i == j, detail.findViewById(sections[j]).isShown());
            }
        }
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Where the last oval or bitmap went: the bubble, drawn after the background. */
    private static final class Spy extends Canvas {
        /**
         * Centre of the last oval or bitmap; each draw call overwrites it, so after a full draw it
         * holds the last shape drawn.
         */
        float x, y;
        @Override public void drawOval(RectF r, Paint p) { x = r.centerX(); y = r.centerY(); }
        @Override public void drawBitmap(Bitmap b, float left, float top, Paint p) { x = left + b.getWidth() / 2f; y = top + b.getHeight() / 2f; }
    }

    @Test
    public void levelBubbleEasesAndStaysInRange() { // the level's rule
        Activity level = Robolectric.buildActivity(LevelActivity.class).setup().get();
        View bubble = level.findViewById(R.id.levelView);
        // The 1000 x 600 layout puts the centre at (500, 300) and gives a 180 px range.
        bubble.layout(0, 0, 1000, 600);                // range: 30% of 600 = 180
        Spy spy = new Spy();
        // An x of g/2 moves the bubble half the range, 90 px, to the left: 500 - 90 = 410.
        send(Sensor.TYPE_ACCELEROMETER, SensorManager.GRAVITY_EARTH / 2, 0f, 8.5f);  // half of g: half the range
        bubble.draw(spy);
        assertEquals(500 - 90, spy.x, 0.5f);
        // Both components exceed g, so both axes are clamped to the full 180 px: x goes right to
        // 680 and y goes down to 480.
        send(Sensor.TYPE_ACCELEROMETER, -12f, 12f, 0f);
        bubble.draw(spy);
        assertEquals(500 + 180, spy.x, 0.5f);
        assertEquals(300 + 180, spy.y, 0.5f);

        // A fresh view driven straight through updateBubble tests easing without sensors; its 1000
        // x 800 layout puts the centre x at 500.
        LevelView eased = new LevelView(level);
        eased.layout(0, 0, 1000, 800);
        eased.updateBubble(100f, 0f);
        eased.draw(spy);
        // Toward the target 500 + 100 = 600, one frame covers a fifth of the gap: 500 + 100 / 5 =
        // 520.
        assertEquals(520f, spy.x, 0.5f);                 // a fifth of the way per frame
        for (int frame = 0; frame < 40; frame++) eased.draw(spy);
        // After 41 frames the gap left is 80 × 0.8^40, about 0.01 px.
        assertEquals(600f, spy.x, 1f);
        eased.updateBubble(5000f, 0f);
        for (int frame = 0; frame < 60; frame++) eased.draw(spy);
        // Far past the edge, the 5000 px target clamps the centre at 1000 - 40 = 960.
        assertEquals(1000 - 40, spy.x, 1f);              // the 80 px bubble stays inside the view
    }

    @Test
    public void ringBellPlaysStopsAndIsReleased() throws Exception { // siren
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        var controller = Robolectric.buildActivity(RingBellActivity.class).setup();
        View button = controller.get().findViewById(R.id.iv_2);
        MediaPlayer siren = player(controller.get());
        button.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(siren).getState());
        // The 200 ms clip completes within 1 s of idling, so the next click starts it again
        // instead of pausing it.
        idle(1000);                                      // the clip ends by itself
        button.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(siren).getState());
        // A click while playing pauses the player but keeps it; only destroy releases it.
        button.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(siren).getState());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(siren).getState());
    }

    @Test
    public void contactNeedsBothFieldsAndOnlyOne() { // the contact's rule
        Activity screen = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        // Calling with no saved contact only toasts; idle(0) runs the posted toast without moving
        // the clock.
        screen.findViewById(R.id.call_text).performClick();
        idle(0);
        assertEquals("请添加紧急联系人", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.add_button).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et1)).setText("张三");
        // With one field filled, saving is refused and nothing is stored under contactName.
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        assertEquals("", MMKVUtil.get("contactName", ""));
        ((EditText) add.findViewById(R.id.et2)).setText("13800000000");
        add.findViewById(R.id.tv_sure).performClick();
        // A second add is refused by toast while a contact exists, and the stored name stays the
        // first one.
        screen.findViewById(R.id.add_button).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.et1)).setText("李四");
        ((EditText) second.findViewById(R.id.et2)).setText("13900000000");
        second.findViewById(R.id.tv_sure).performClick();
        assertEquals("抱歉，只能添加一位紧急联系人", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", MMKVUtil.get("contactName", ""));
    }

    @Test
    public void emergencyContactAddShowDeleteDial() {
        Activity screen = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        screen.findViewById(R.id.add_button).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Confirming the empty dialog is refused; the same dialog is then filled in and confirmed.
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et1)).setText("张三");
        ((EditText) add.findViewById(R.id.et2)).setText("13800000000");
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals("张三", ((TextView) screen.findViewById(R.id.name_text)).getText().toString());

        // A new screen reads the contact back from MMKV, so the phone shows without any new input.
        Activity reopened = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        assertEquals("13800000000", ((TextView) reopened.findViewById(R.id.id_text)).getText().toString());
        reopened.findViewById(R.id.call_text).performClick();
        Intent dial = shadowOf(reopened).getNextStartedActivity();
        // When no activity handles ACTION_DIAL, the screen toasts instead of starting one; the
        // test accepts either outcome.
        if (dial == null) {
            assertEquals("无法打开拨号界面", ShadowToast.getTextOfLatestToast()); // no dialer on this host
        } else {
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:13800000000", dial.getDataString());
        }

        reopened.findViewById(R.id.delete_button).performClick();
        // Deletion waits for the confirm dialog; after it, the phone key is emptied and the
        // contact block is hidden.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("", MMKVUtil.get("contactPhone", ""));
        assertFalse(reopened.findViewById(R.id.ll_content).isShown());
        assertNotNull(reopened);
    }
}
