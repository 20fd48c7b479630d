package com.beldarex.twm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.utils.tts.TtsPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/** What the tests need of the host: the backend replacement, the main looper, the toasts. */
public final class TestHost {

    /** The activity in front, as Android runs it, and all that are alive. */
    private static ActivityController<? extends Activity> current;
    private static final List<ActivityController<? extends Activity>> alive = new ArrayList<>();

    private TestHost() {
    }

    /** The user allows every permission the manifest asks for. */
    public static void grantPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /**
     * Starts the manifest's MAIN/LAUNCHER activity as the launcher does (the Application is already
     * created), after the activities of an earlier run in this test have ended.
     */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        endRun();
        return show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Ends the activities of the run, as when its process ends; a test ends with it. */
    public static void endRun() {
        for (ActivityController<? extends Activity> run : alive) {
            run.pause().stop().destroy();
        }
        alive.clear();
    }

    /**
     * Lets the app run, the clock passing, until the activity in front starts another; then runs
     * that one as Android does: the old one paused, the new one shown, the old one stopped and,
     * when finishing, destroyed.
     */
    public static Activity follow() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        Intent next;
        while ((next = shadowOf(current.get()).getNextStartedActivity()) == null) {
            assertTrue("no activity started in 10 s", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ActivityController<? extends Activity> old = current;
        old.pause();
        Activity activity = show(next);
        old.stop();
        if (old.get().isFinishing()) {
            old.destroy();
            alive.remove(old);
        }
        return activity;
    }

    /** Lets the screen in front load for a while (its replies arrive, the clock passes 5 s). */
    public static void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(type, intent).setup();
        alive.add(current);
        return current.get();
    }

    /**
     * Starts the backend replacement on a free port and points the app's "ip" setting at it, on a
     * fresh install: SPUtils keeps its preferences across the tests of one sandbox, so they are cleared.
     */
    public static Backend startBackend() throws IOException {
        clearPrefs();
        emptySpeechQueue();
        SPUtils.getInstance("system").clear();
        Backend backend = Backend.start(0);
        SPUtils.getInstance("system").put("ip", "127.0.0.1:" + backend.port());
        return backend;
    }

    /** Replies are converted on OkHttp's thread and delivered through the main looper. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("nothing happened in 10 s", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** utilcode's ToastUtils shows its text in a view of its own. */
    public static String latestToast() {
        TextView message = (TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** utilcode keeps the app's prefs in a static map that outlives a test: a test starts logged out. */
    public static void clearPrefs() {
        SPUtils.getInstance().clear();
    }

    /** Logs out, then in on the login screen as a user does; returns the uid the app stored ("" if none). */
    public static String logIn(String phone, String password) throws Exception {
        clearPrefs();
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_username)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_login_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return SPUtils.getInstance().getString("uid");
    }

    /** The texts the speech synthesizer stand-in has spoken, in order. */
    public static List<String> spoken() {
        List<String> texts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeechSynthesizer")) {
            texts.add(item.msg);
        }
        return texts;
    }

    /**
     * The app's speech queue is static and outlives a test in this sandbox; a text queued when an
     * earlier test ended would hold it up, so it starts empty, as in a new process.
     */
    private static void emptySpeechQueue() {
        try {
            Field synthesizer = TtsPlayer.class.getDeclaredField("synthesizer");
            synthesizer.setAccessible(true);
            synthesizer.set(null, null);
            Field queue = TtsPlayer.class.getDeclaredField("playQueue");
            queue.setAccessible(true);
            ((List<?>) queue.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
