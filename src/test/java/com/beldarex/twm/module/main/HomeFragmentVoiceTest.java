/*
 * Tests that MainActivity's home tab opens CommandActivity on a simulated shake or on a touch at
 * the search bar's right edge. It also tests that a refused microphone leads to a dialog and no
 * assistant, and that a stored switch turns the shake into a toast only. The accelerometer is
 * added to the sensor manager before each activity is built, so shake() can send readings to
 * whatever listeners registered. started() drains the queue of started activities, so each call
 * sees only the starts made since the previous call.
 */
package com.beldarex.twm.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.command.CommandActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** On the home tab, a shake of the phone or the search bar's mic icon wakes the voice assistant. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentVoiceTest {

    private Backend backend;
    private Sensor accelerometer;
    private ActivityController<MainActivity> run;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        TestHost.grantPermissions();
        // A shadow accelerometer is created for each test and registered before MainActivity
        // exists.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                .addSensor(accelerometer);
    }

    @After
    public void tearDown() {
        // Every test sets run through openHome, so tearDown can end the activity's lifecycle
        // before stopping the backend.
        run.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void shakeOpensTheAssistant() throws Exception {
        openHome();
        shake();
        // The shake is expected to start CommandActivity directly, with no permission screen in
        // between.
        assertEquals(CommandActivity.class.getName(), started(CommandActivity.class).getComponent().getClassName());
    }

    @Test
    public void micIconOpensTheAssistant() throws Exception {
        openHome();
        TextView search = (TextView) main.findViewById(R.id.tv_serch);
        // Both the down and up events use x = width − 1 and y = 1, the right edge of the search
        // text, and are dispatched straight to the view.
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, search.getWidth() - 1, 1, 0));
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, search.getWidth() - 1, 1, 0));
        assertEquals(CommandActivity.class.getName(), started(CommandActivity.class).getComponent().getClassName());
    }

    /** The microphone refused: a dialog sends the user to the settings, and the assistant stays shut. */
    @Test
    public void refusedMicrophoneLeadsToSettings() throws Exception {
        // The refusal is set before the home opens, so the shake asks for the permission through
        // PermissionActivity.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        openHome();
        shake();
        Intent ask = started(PermissionActivity.class);
        PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        // The denial is fed to the permission screen by hand, with request code 150.
        asking.onRequestPermissionsResult(150, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("申请权限申请失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The earlier call drained the PermissionActivity start, so this one looks only at starts
        // made after it.
        assertNull(started(CommandActivity.class));
    }

    /** With shake-to-wake turned off, a shake only says so. */
    @Test
    public void shakeWhenTurnedOffOnlySaysSo() throws Exception {
        // The switch is stored before the home opens, so it is already in place when the shake
        // comes.
        SPUtils.getInstance().put("IS_CLOSE_COMMAND", true);
        openHome();
        shake();
        // The list of toast texts is passed as the failure message, showing what did appear.
        assertTrue(toasts().toString(), toasts().contains("摇一摇唤醒功能已关闭"));
        assertNull(started(CommandActivity.class));
    }

    private void openHome() throws Exception {
        run = Robolectric.buildActivity(MainActivity.class).setup();
        main = run.get();
        // The home fragment is found by its tag "首页", and the wait ends once it is attached.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("首页") != null);
    }

    /**
     * Two accelerometer readings at least 60 ms apart (the phone's clock), the second one 100 m/s² off
     * the first: a shake even when the host is slow and they come 200 ms apart.
     */
    private void shake() throws Exception {
        SensorManager sensors = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0, 0, 9.8f}).build());
        // The loop checks every 5 ms until at least 60 ms of the system clock have passed since
        // the first reading.
        long first = System.currentTimeMillis();
        while (System.currentTimeMillis() - first < 60) {
            Thread.sleep(5);
        }
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{100, 0, 9.8f}).build());
        // Runs pending main-looper work, so whatever the shake triggers happens before the checks.
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the toasts shown so far (utilcode's own toast view). */
    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Each toast's text is read from the message TextView inside its view.
            texts.add(((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
        }
        return texts;
    }

    /** The last screen of that class the home tab started, or null. */
    private Intent started(Class<?> screen) {
        Intent found = null;
        Intent next;
        // Loops until the queue is empty and keeps the last match, so every earlier start is
        // consumed.
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            // Starts without a component, such as intents with only an action, are skipped.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                found = next;
            }
        }
        return found;
    }
}
