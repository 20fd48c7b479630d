/*
 * Application subclass that, when created, publishes itself in the static instance field and sets
 * up the image picker loader, JPush, MobSDK and iFlytek speech. It also reloads the saved
 * notification counter and starts the balance-polling loop by posting balancePoller to the main
 * handler. BalancePoller and BalanceCallback read notificationId, notifySilenced and
 * postNotification from here.
 */
package com.beldarex.twm.app;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.iflytek.cloud.SpeechUtility;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.app.BaseApplication;
import com.lzy.imagepicker.ImagePicker;
import com.mob.MobSDK;

public class App extends BaseApplication {
    public static Application instance;
    int notificationId = 0;
    public static double longitude;
    public static double latitude;
    public static boolean notifySilenced;

    Runnable balancePoller = new BalancePoller(this);

    /**
     * Marks the notification auto-cancel so a tap dismisses it. It is posted under the current
     * notificationId, so the caller must increment the counter or the next notification replaces
     * this one.
     */
    final void postNotification(Notification.Builder builder, final NotificationManager notificationManager) {
        final Notification n = builder.build();
        n.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(notificationId, n);
    }

    private void initImageLoader() {
        ImagePicker.getInstance().setImageLoader(new AppImageLoader());
    }

    private void initJPush() {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }
    @SuppressLint("WrongConstant")
    private void initSpeech() {
        SpeechUtility.createUtility(appContext, "appid=YOUR_IFLYTEK_APP_ID");
    }
    @Override
    protected void initConfig() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initImageLoader();
        notificationId = SPUtils.getInstance().getInt("notificationId");
        notifySilenced = false;
        initJPush();
        MobSDK.init(this);
        initSpeech();
        mainHandler.post(balancePoller);
    }


}
