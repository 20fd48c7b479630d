/*
 * Opens SettingActivity from PlaceActivity with the boolean extra "address" set to true;
 * SettingActivity decides what that flag changes.
 */
package com.beldarex.twm.module.integral;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.module.setting.SettingActivity;

class PlaceSettingClickListener implements View.OnClickListener {
    final PlaceActivity activity;

    PlaceSettingClickListener(PlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SettingActivity.class);

        intent.putExtra("address", true);

        activity.startActivity(intent);
    }
}
