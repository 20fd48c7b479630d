/*
 * Delayed task that leaves the splash screen. It reads a stored user id and a first-run flag. It
 * opens the main screen if there is an id or the guide was already seen, otherwise the guide, and
 * then finishes the splash activity.
 */
package com.beldarex.twm.module.splash;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.module.main.MainActivity;

class NavigateRunnable implements Runnable {
        final SplashActivity activity;

        NavigateRunnable(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            boolean isLogin = !TextUtils.isEmpty(SPUtils.getInstance().getString("uid"));
            // The first-run flag lives in the "system" preferences file and defaults to true until
            // the guide's start button clears it.
            boolean isfirst = SPUtils.getInstance("system").getBoolean("isfirst", true);
            activity.startActivity(new Intent(activity, isLogin || !isfirst ? MainActivity.class : GuideActivity.class));
            activity.finish();
        }
    }
