/*
 * Handles taps on the host fragment's prompt views. The action code fixed at construction picks
 * what happens: 1 opens the system location settings, 2 hands off to SettingUtils.openSettings,
 * and any other code does nothing.
 */
package com.beldarex.twm.module.main;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.beldarex.twm.utils.SettingUtils;

class ActionClickListener implements View.OnClickListener {
    final HomeFragment host;
    final int action;

    ActionClickListener(HomeFragment host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 1:
                //跳转到系统设置中打开GPS
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // The result comes back to the host fragment under request code 0.
                host.startActivityForResult(intent, 0);
                // Hides the location tip as soon as the user is sent to the settings screen.
                host.locationTipLayout.setVisibility(View.INVISIBLE);
                break;
            case 2:
                SettingUtils.openSettings(host.context);
                break;
        }
    }
}
