/*
 * Receives JPush broadcasts and branches on the intent action, logging each broadcast's extras
 * first through formatBundle. Notifications of type "1" to "4" are spoken through TtsPlayer, and
 * type "1" is also posted on EventBus. An opened notification brings MainActivity forward with the
 * same extras. Other actions are only logged. Any exception thrown while handling is caught and
 * logged rather than thrown out of onReceive.
 */
package com.beldarex.twm.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.beldarex.twm.module.main.MainActivity;
import com.beldarex.twm.utils.tts.TtsPlayer;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送监听类
 */
public class JPushReceiver extends BroadcastReceiver {

    /**
     * Turns each bundle entry into a log line. The notification id is read as an int and the
     * connection flag as a boolean, because those keys hold values that are not strings; all other
     * keys are read as strings.
     */
    private static String formatBundle(Bundle bundle) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                stringBuilder.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                stringBuilder.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra is logged and skipped, so nothing is appended for it.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.iTag("JIGUANG-JPush", "This message has no Extra mData");
                    continue;
                }

                try {
                    // Each field of the extra JSON gets its own line; for example {"type":"2"}
                    // gives "value: [type - 2]" under the extra key. A parse failure is logged and
                    // the remaining keys are still processed.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        stringBuilder.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    LogUtils.iTag("JIGUANG-JPush", "Get message extra JSON error!");
                }

            } else {
                stringBuilder.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            LogUtils.dTag("JIGUANG-JPush", "[JPushReceiver] onReceive - " + intent.getAction() + ", extras: " + formatBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.dTag("JIGUANG-JPush", "[JPushReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.dTag("JIGUANG-JPush", "[JPushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

                //获取通知内容
                String message = bundle.getString("cn.jpush.android.ALERT");
                LogUtils.e("[JPushReceiver] 接收到推送下来的通知" + message);

                //根据后台返回信息拿到type
                JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                String type = (String) jsonObject.get("type");

                LogUtils.e("通知类型: " + type);

                //type为1到4时播报消息
                if (type.equals("1") || type.equals("2") || type.equals("3") || type.equals("4")) {
                    TtsPlayer.getInstance();
                    TtsPlayer.speakMode(type, message);
                }

                //type为1时通过EventBus发出事件
                if (type.equals("1")) {
                    // Subscribers receive the String "1" itself on the default EventBus, not a
                    // typed event object.
                    EventBus.getDefault().post("1");
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.dTag("JIGUANG-JPush", "[JPushReceiver] 用户点击打开了通知");

                //打开主页面
                Intent i = new Intent(context, MainActivity.class);
                i.putExtras(bundle);
                // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP
                // removes any activities above an existing MainActivity in its task.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.dTag("JIGUANG-JPush", "[JPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.wTag("JIGUANG-JPush", "[JPushReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.dTag("JIGUANG-JPush", "[JPushReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            LogUtils.e("极光异常" + e);
        }
    }
}
