/*
 * Start-button handler on the guide's last page. It clears the first-run flag in the "system"
 * preferences so later launches skip the guide, then opens the main screen and finishes the guide.
 */
package com.beldarex.twm.module.splash;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.module.main.MainActivity;

class StartClickListener implements View.OnClickListener {
        final GuideActivity activity;

        StartClickListener(GuideActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The file name and key must match what NavigateRunnable reads, or the guide would
            // keep reappearing.
            SPUtils.getInstance("system").put("isfirst", false);
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
