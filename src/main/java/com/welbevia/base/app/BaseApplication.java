/*
 * Sets up process-wide state when the app starts. It fills a static context and main-thread
 * handler, builds one shared OkGo HTTP client, then calls the subclass's initConfig and each
 * registered AppInitializer, in that order. It also keeps a static stack of activities:
 * BaseActivity adds itself in init and removes itself in onDestroy, so finishAllActivities and
 * exitApp can close every tracked screen. getUserAgent builds a header string from device details
 * through AndroidHelper and needs appContext already set.
 */
package com.welbevia.base.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Process;
import android.support.multidex.MultiDexApplication;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.welbevia.base.utils.AndroidHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.OkHttpClient;

public abstract class BaseApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate, so it is null until the application object has been created.
     */
    public static Context appContext;
    public static Handler mainHandler;
    /**
     * Created lazily by the first addActivity call and null until then.
     */
    private static Stack<Activity> activityStack;
    /**
     * Entries present when onCreate's loop runs, for example those added in initConfig, are each
     * run in list order.
     */
    protected List<AppInitializer> initializers = new ArrayList<>();

    public static void finishAllActivities() {
        if (activityStack == null) {
            return;
        }
        // Reversing puts the newest activity first, so screens finish from top to bottom; the
        // reordering does not matter because the stack is cleared right after.
        Collections.reverse(activityStack);
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    public static void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public static void exitApp(Context context) {
        try {
            // Closes tracked activities before killing background processes and exiting; any
            // exception along the way is swallowed.
            finishAllActivities();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            if (activityManager != null) {
                activityManager.killBackgroundProcesses(context.getPackageName());
            }
            System.exit(0);
            Process.killProcess(Process.myPid());
        } catch (Exception ignored) {

        }
    }

    public static String getUserAgent() {

        // Values are joined as key=value pairs separated by ';'. DevId and phoneId both come from
        // getDeviceId, and AppVer and versionNumber both come from getVersionName.
        return "REST Client/1.0 (Model=" + AndroidHelper.getModel() + ";AppName=tw;AppVer=" + AndroidHelper.getVersionName(appContext) + ";DevId=" + AndroidHelper.getDeviceId(appContext)
                + ";phoneId=" + AndroidHelper.getDeviceId(appContext) + ";phoneIp=" + AndroidHelper.getIpAddress(appContext) + ";versionNumber=" + AndroidHelper.getVersionName(appContext)
                + ";address=" + AndroidHelper.getEncodedAddress() + ";OS=Android;OSVer=" + AndroidHelper.getOsVersion() + ";Arch=" + AndroidHelper.getCpuAbi() + ";)";
    }

    public static void removeActivity(Activity activity) {
        if (activity != null) {
            // Takes the activity off the stack before finishing it; a null activity is ignored.
            activityStack.remove(activity);
            activity.finish();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so getUserAgent and the setup steps below can use the context.
        appContext = this;
        mainHandler = new Handler();
        Utils.init(this);
        // Turns off LogUtils output, which also silences the lifecycle logs written by
        // BaseActivity and BaseFragment.
        LogUtils.getConfig().setLogSwitch(false);
        initOkGo();
        // Runs after the OkGo client exists, so subclass configuration can rely on the network
        // setup.
        initConfig();
        for (int i = 0; i < initializers.size(); i++) {
            initializers.get(i).init(this);
        }
    }

    private void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Cookies go into OkGo's database-backed store, so they persist across app restarts.
        builder.cookieJar(new CookieJarImpl(new com.lzy.okgo.cookie.store.DBCookieStore(this)));
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        // Logs full request and response bodies at INFO level.
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        // 60000 ms gives 60 seconds each for read, write and connect.
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        OkGo okGo = OkGo.getInstance();
        okGo.init(this);
        okGo.setOkHttpClient(builder.build());
        // No response caching, a cache time of -1, and no automatic retries on failure.
        okGo.setCacheMode(CacheMode.NO_CACHE);
        okGo.setCacheTime(-1L);
        okGo.setRetryCount(0);
    }

    protected abstract void initConfig();
}
