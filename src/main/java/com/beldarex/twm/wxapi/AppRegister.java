package com.beldarex.twm.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Holds no state; each broadcast builds a fresh msgApi from the given context.
 */
public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		final c.d.a.a.g.a_2 msgApi = c.d.a.a.g.d_2.a(context, null);

		// 将该app注册到微信
		msgApi.a("YOUR_WECHAT_APP_ID");
	}
}
