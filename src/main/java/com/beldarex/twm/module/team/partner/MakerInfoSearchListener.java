/*
 * Opens SerchActivity with the area id taken from MakerInfoActivity's own intent and the "flage"
 * extra set to "1".
 */
package com.beldarex.twm.module.team.partner;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.module.team.SerchActivity;

class MakerInfoSearchListener implements View.OnClickListener {
    final MakerInfoActivity activity;

    MakerInfoSearchListener(MakerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SerchActivity.class);
        // This is null if the launcher did not supply the extra, and it is forwarded unchanged.
        String id = activity.getIntent().getStringExtra("administrative_area_id");
        intent.putExtra("administrative_area_id", id);
        intent.putExtra("flage","1"); //1创客

        activity.startActivity(intent);
    }
}
