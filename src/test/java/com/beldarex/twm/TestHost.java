package com.beldarex.twm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.beldarex.twm.module.account.AccountActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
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

    /** A list's row as the user sees it: the list is laid out (all rows) and the row's view returned. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A list view's row as the user sees it. */
    public static View row(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** A later read as the app makes it (a form post to Controller/action); the reply's data. */
    public static JsonObject call(Backend backend, String action, String... params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/twweb/" + action + ".action").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            String data = new JsonParser().parse(in.useDelimiter("\\A").next()).getAsJsonObject().get("data").getAsString();
            String reply = URLDecoder.decode(URLDecoder.decode(data, "UTF-8"), "UTF-8");
            return new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data");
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
}
