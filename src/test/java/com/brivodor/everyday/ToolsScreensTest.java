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
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brivodor.everyday.ui.mine.activity.CompassActivity;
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

/** Jobs 12-18: the tips blocks and the emergency tools, each started as the manifest starts it. */
@RunWith(RobolectricTestRunner.class)
public class ToolsScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void devices() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", flash);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
    }

    private static void send(int type, float... values) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(type), values).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
    }

    private static boolean torch() throws Exception {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        return shadowOf(cameras).getTorchMode("0");
    }

    @Test
    public void tipsTabsSwitchBlocks() { // job 12
        Activity tips = Robolectric.buildActivity(Tips2Activity.class).setup().get();
        tips.findViewById(R.id.tab3).performClick();
        assertTrue(tips.findViewById(R.id.tabll3).isShown());
        assertFalse(tips.findViewById(R.id.tabll1).isShown());
    }

    @Test
    public void compassFollowsOrientation() { // job 13
        Activity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        send(Sensor.TYPE_ORIENTATION, 100.8f, 0f, 0f);
        assertEquals("东100°", ((TextView) compass.findViewById(R.id.tv_position)).getText().toString());
        send(Sensor.TYPE_ORIENTATION, 350.2f, 0f, 0f);
        assertEquals("北350°", ((TextView) compass.findViewById(R.id.tv_position)).getText().toString());
    }

    @Test
    public void levelFollowsAccelerometerOnce() { // job 14
        Activity level = Robolectric.buildActivity(LevelActivity.class).setup().get();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        assertEquals(1, shadowOf(sensors).getListeners().size());
        send(Sensor.TYPE_ACCELEROMETER, 2f, -1f, 9.8f);
        assertEquals("2.0°", ((TextView) level.findViewById(R.id.t1)).getText().toString());
    }

    @Test
    public void voiceClipPlaysAndIsReleased() throws Exception { // job 15
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        var controller = Robolectric.buildActivity(EnergyVoiceActivity.class).setup();
        controller.get().findViewById(R.id.layout_one).performClick();
        MediaPlayer first = player(controller.get());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());
        controller.get().findViewById(R.id.layout_two).performClick();
        MediaPlayer second = player(controller.get());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(second).getState());
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());
    }

    private static MediaPlayer player(Activity screen) throws Exception {
        java.lang.reflect.Field f = EnergyVoiceActivity.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        return (MediaPlayer) f.get(screen);
    }

    @Test
    public void torchOnAndOff() throws Exception { // job 16
        Activity light = Robolectric.buildActivity(LightActivity.class).setup().get();
        light.findViewById(R.id.iv_2).performClick();
        assertTrue(torch());
        light.findViewById(R.id.iv_2).performClick();
        assertFalse(torch());
    }

    @Test
    public void sosBlinksAndStopsDark() throws Exception { // job 17
        var controller = Robolectric.buildActivity(SOSActivity.class).setup();
        controller.get().findViewById(R.id.btn_flash).performClick();
        assertTrue(torch());
        controller.get().findViewById(R.id.btn_flash).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertFalse(torch());
        controller.get().findViewById(R.id.btn_flash).performClick();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertFalse(torch());
    }

    @Test
    public void emergencyContactAddShowDeleteDial() { // job 18
        Activity screen = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        screen.findViewById(R.id.add_button).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et1)).setText("张三");
        ((EditText) add.findViewById(R.id.et2)).setText("13800000000");
        add.findViewById(R.id.tv_sure).performClick();
        assertEquals("张三", ((TextView) screen.findViewById(R.id.name_text)).getText().toString());

        Activity reopened = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        assertEquals("13800000000", ((TextView) reopened.findViewById(R.id.id_text)).getText().toString());
        reopened.findViewById(R.id.call_text).performClick();
        Intent dial = shadowOf(reopened).getNextStartedActivity();
        if (dial == null) {
            assertEquals("无法打开拨号界面", ShadowToast.getTextOfLatestToast()); // no dialer on this host
        } else {
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:13800000000", dial.getDataString());
        }

        reopened.findViewById(R.id.delete_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("", MMKVUtil.get("contactPhone", ""));
        assertFalse(reopened.findViewById(R.id.ll_content).isShown());
        assertNotNull(reopened);
    }
}
