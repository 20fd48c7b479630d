package com.beldarex.twm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.support.v7.widget.RecyclerView;
import android.content.pm.Signature;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.utils.tts.TtsPlayer;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.okgo.OkGo;
import com.lzy.imagepicker.bean.ImageItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import backend.Backend;
import okhttp3.Dispatcher;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** What the tests need of the host: the backend replacement, the main looper, the toasts. */
public final class TestHost {

    /** The activity in front, as Android runs it, and all that are alive. */
    private static ActivityController<? extends Activity> current;
    private static final List<ActivityController<? extends Activity>> alive = new ArrayList<>();
    private static int pictures;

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

    /**
     * Ends the activities of the run, as when its process ends; a test ends with it. Replies that
     * arrived are handled first, by the screens alive, as the app's main thread would have; the
     * requests still under way end with the process.
     */
    public static void endRun() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            calls.cancelAll();
            while (calls.runningCallsCount() > 0) {
                LockSupport.parkNanos(10000000);
            }
            ShadowLooper.idleMainLooper();
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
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

    /**
     * The user taps a view that opens the image picker and picks that many pictures (files the
     * test writes), returned as the picker returns them.
     */
    public static void pickImages(Activity activity, View opener, int count) throws IOException {
        ArrayList<ImageItem> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ImageItem image = new ImageItem();
            image.path = new File(activity.getFilesDir(), "picked" + (++pictures) + ".png").getPath();
            try (FileOutputStream out = new FileOutputStream(image.path)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(image);
        }
        opener.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
    }

    /** A list's row as the user sees it: the list is laid out (all rows) and the row's view returned. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A list view's row as the user sees it. */
    public static View listRow(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The texts a list shows in the view of this id, a row each, once it holds this many. */
    public static List<String> rowTexts(RecyclerView list, int id, int rows) throws Exception {
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows);
        String[] texts = new String[rows];
        for (int i = 0; i < rows; i++) {
            texts[i] = ((TextView) row(list, i).findViewById(id)).getText().toString();
        }
        return Arrays.asList(texts);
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

    /** A new process: the tab fragments FragmentFactory keeps in static fields are made anew. */
    public static void newTabs() throws Exception {
        for (java.lang.reflect.Field field : com.beldarex.twm.app.FragmentFactory.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    /** Waits until the activity starts another, then builds that one with its intent and shows it. */
    public static Activity startedBy(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Asks the backend an action ("Controller/action") as the app does, a form POST; returns the reply's data. */
    public static JsonObject ask(Backend backend, String action, String... params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/web/" + action + ".action").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            String data = new JsonParser().parse(scanner.useDelimiter("\\A").next()).getAsJsonObject().get("data").getAsString();
            return new JsonParser().parse(URLDecoder.decode(URLDecoder.decode(data, "UTF-8"), "UTF-8")).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** The first view under root that shows the text (a list row, a key of a keyboard), or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view of this id in the newest window that has one (a popup's, a dialog's), or null. */
    public static View windowView(int id) {
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View view = WindowManagerGlobal.getInstance().getRootView(names[i]).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Installs WeChat on the device, as the WeChat OpenSDK checks it (its signature, its pay entry),
     * so that a share or a payment is handed to WeChat's screen: the intent it starts carries it.
     */
    public static void installWeChat() throws Exception {
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        // where WeChat takes a payment (the SDK reads it from WeChat's manifest)
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /**
     * Clicks the views under the root that show the text, as a user taps a choice by its words: a word
     * that takes no tap passes it to the row around it that does.
     */
    public static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View tapped = root;
            while (!tapped.isClickable() && tapped.getParent() instanceof View) {
                tapped = (View) tapped.getParent();
            }
            tapped.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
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
    public static void emptySpeechQueue() {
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

    /** The URL the activity's WebView was last handed ("" when it has no WebView). */
    public static String loadedUrl(Activity activity) {
        return loadedUrl(activity.getWindow().getDecorView());
    }

    private static String loadedUrl(View root) {
        if (root instanceof android.webkit.WebView) {
            String url = shadowOf((android.webkit.WebView) root).getLastLoadedUrl();
            return url == null ? "" : url;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            String url = loadedUrl(((ViewGroup) root).getChildAt(i));
            if (!url.isEmpty()) {
                return url;
            }
        }
        return "";
    }

    /** Android's network location provider is on and holds this fix (the Baidu location stand-in reports it), or none. */
    public static void networkFix(Double latitude, Double longitude) {
        android.location.LocationManager manager = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        if (latitude != null) {
            android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            shadowOf(manager).setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, fix);
        }
    }

    /** Lays a list out on a phone-wide screen tall enough for all its rows, so they can be found and clicked. */
    public static <T extends View> T layOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 20000);
        return view;
    }

    /** Waits until an activity of the named class is started by the app, passing over those started before it. */
    public static Intent started(String className) throws Exception {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                found[0] = className.equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Types the PIN on the pay-password popup's keyboard (R.id.kbv), key by key; its check waits 1 s, which passes. */
    public static void typePin(String pin) {
        for (char digit : pin.toCharArray()) {
            find(windowView(R.id.kbv), String.valueOf(digit)).performClick();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
