/*
 * Handles each balance-poll response by turning rises in four account amounts into a notification,
 * a spoken message and an EventBus post. The last values stored in SPUtils under money,
 * shop_money, juan and fenrun serve as baselines: decreases only lower them, and increases are
 * saved when reported. Once the request finishes, it re-arms BalancePoller. Through the poller's
 * app field it shares notificationId, notifySilenced and the notification service with App.
 */
package com.beldarex.twm.app;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.UserInfo;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.tts.TtsPlayer;
import com.welbevia.base.app.BaseApplication;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class BalanceCallback extends DialogCallback<ExResults<UserInfo>> {

    final BalancePoller runner;

    BalanceCallback(BalancePoller runner) {
        this.runner = runner;
    }

    /**
     * This runs after the request ends, on success or error, so rescheduling here keeps the 3500
     * ms loop alive; onError adds nothing.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        BaseApplication.mainHandler.postDelayed(runner.app.balancePoller, 3500);
    }

    @Override
    public void onError(Response<ExResults<UserInfo>> response) {

    }

    /**
     * Compares the four current amounts with the stored baselines. When their total rose, it
     * notifies, speaks and broadcasts the change, then saves the new values and profile fields.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onSuccess(Response<ExResults<UserInfo>> response) {
        UserInfo userInfo = response.body().getData();
        double balance = userInfo.getUserInfo().getAccount_balance();
        double shopBalance = userInfo.getUserInfo().getMerchant_proceeds();
        double voucherBalance = userInfo.getUserInfo().getConsumer_preference();
        double profitShare = userInfo.getUserInfo().getCumulative_income();
        String oldBalance = SPUtils.getInstance().getString("money");
        String oldShopBalance = SPUtils.getInstance().getString("shop_money");
        String juan = SPUtils.getInstance().getString("juan");
        String fenRun = SPUtils.getInstance().getString("fenrun");
        // Missing or empty stored values count as 0, so the first poll after install reports every
        // positive amount as new. A non-numeric stored value would make parseDouble throw.
        double lastBalance = 0;
        double lastShopBalance = 0;
        double lastVoucherBalance = 0;
        double lastProfitShare = 0;

        if (oldBalance != null && !oldBalance.equals("")) {
            lastBalance = Double.parseDouble(oldBalance);
        }
        if (oldShopBalance != null && !oldShopBalance.equals("")) {
            lastShopBalance = Double.parseDouble(oldShopBalance);
        }
        if (juan != null && !juan.equals("")) {
            lastVoucherBalance = Double.parseDouble(juan);
        }
        if (fenRun != null && !fenRun.equals("")) {
            lastProfitShare = Double.parseDouble(fenRun);
        }
        // A drop raises no alert. For example, stored money 10 and a balance of 8 set the baseline
        // to 8, and later rises are measured from 8.
        if (balance < lastBalance) {
            lastBalance = balance;
            SPUtils.getInstance().put("money", balance + "");
        }
        if (shopBalance < lastShopBalance) {
            lastShopBalance = shopBalance;
            SPUtils.getInstance().put("shop_money", shopBalance + "");
        }
        if (voucherBalance < lastVoucherBalance) {
            lastVoucherBalance = voucherBalance;
            SPUtils.getInstance().put("juan", voucherBalance + "");
        }
        if (profitShare < lastProfitShare) {
            lastProfitShare = profitShare;
            SPUtils.getInstance().put("fenrun", profitShare + "");
        }
        // Sums are compared, not single fields; fields that fell were lowered and saved above,
        // so a rise in any field makes the total grow.
        if (!App.notifySilenced && (balance + shopBalance + voucherBalance + profitShare > lastBalance + lastShopBalance + lastVoucherBalance + lastProfitShare)) {
            NotificationManager notificationManager = (NotificationManager) runner.app.getSystemService(Context.NOTIFICATION_SERVICE);
            // This goes under a separate "balance" key, apart from the "money" baseline.
            SPUtils.getInstance().put("balance", balance + "");
            Notification.Builder builder = new Notification.Builder(BaseApplication.appContext);
            RemoteViews remoteViews = new RemoteViews(BaseApplication.appContext.getPackageName(), R.layout.notification_view);
            remoteViews.setTextViewText(R.id.notification_title, "新消息");
            // Only fields that rose are saved below; fields that fell were saved above.
            String message = "";
            if (balance > lastBalance) {
                // Each delta gets seven decimals, and the parts are joined with no separator.
                message = "余额增加" + String.format("%1$.7f", balance - lastBalance);
                SPUtils.getInstance().put("money", balance + "");
                LogUtils.e("新的" + balance);
                LogUtils.e("旧的" + lastBalance);
            }
            if (profitShare > lastProfitShare) {
                message += "收到分润" + String.format("%1$.7f", profitShare - lastProfitShare);
                SPUtils.getInstance().put("fenrun", profitShare + "");
            }
            if (shopBalance > lastShopBalance) {
                message += "收到商户款" + String.format("%1$.7f", shopBalance - lastShopBalance);
                SPUtils.getInstance().put("shop_money", shopBalance + "");
            }
            if (voucherBalance > lastVoucherBalance) {
                message += "收到星河劵" + String.format("%1$.7f", voucherBalance - lastVoucherBalance);
                SPUtils.getInstance().put("juan", voucherBalance + "");
            }
            remoteViews.setTextViewText(R.id.notification_text, "您有新的收益," + message);
            builder.setContent(remoteViews)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setDefaults(Notification.DEFAULT_ALL);
            //Android 8.0及以上版本需要创建通知渠道
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel
                        ("1", "channel_name", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(mChannel);
                builder.setChannelId("1");
                final Notification notification = builder.build();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(runner.app.notificationId, notification);
            } else {
                runner.app.postNotification(builder, notificationManager);
            }
            // The same text is spoken, and the full UserInfo is posted on the default EventBus for
            // any subscriber.
            TtsPlayer.getInstance().speakMode("1", "您有新的收益," + message);
            EventBus.getDefault().post(userInfo);
            // Incrementing and saving the counter gives each notification its own id, and
            // App.onCreate restores it after a restart.
            runner.app.notificationId++;
            SPUtils.getInstance().put("notificationId", runner.app.notificationId);
            // Profile fields are cached only on polls that notify. The mobile number is always
            // written; other fields only when non-null, so an absent value keeps the earlier
            // entry.
            SPUtils.getInstance().put("phone", userInfo.getUserRealNameInfo().getMobile());
            if (userInfo.getUserRealNameInfo().getNickname() != null) {
                SPUtils.getInstance().put("nickname", userInfo.getUserRealNameInfo().getNickname());
            }
            if (userInfo.getUserRealNameInfo().getAvatar() != null) {
                SPUtils.getInstance().put("avatar", userInfo.getUserRealNameInfo().getAvatar());
            }
            if (userInfo.getUserRealNameInfo().getPostName() != null) {
                SPUtils.getInstance().put("post", userInfo.getUserRealNameInfo().getPostName());
            }
            if (userInfo.getUserRealNameInfo().getPost_level() != null) {
                SPUtils.getInstance().put("post_type",  userInfo.getUserRealNameInfo().getPost_level());
            }
            if (userInfo.getUserRealNameInfo().getMy_photo() != null) {
                SPUtils.getInstance().put("photo", userInfo.getUserRealNameInfo().getMy_photo());
            }
            if (userInfo.getUserRealNameInfo().getPt_id_number() != null) {
                SPUtils.getInstance().put("pt_id_number", userInfo.getUserRealNameInfo().getPt_id_number());
            }
            if (userInfo.getUserRealNameInfo().getRealName() != null) {
                SPUtils.getInstance().put("real_name", userInfo.getUserRealNameInfo().getRealName());
            }
        }

    }

}
