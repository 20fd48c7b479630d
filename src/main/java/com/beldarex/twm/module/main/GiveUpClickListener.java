/*
 * Click handler for the optional update dialog's give-up button; it only dismisses that dialog and
 * starts no download.
 */
package com.beldarex.twm.module.main;

import android.view.View;

class GiveUpClickListener implements View.OnClickListener {
    final MainActivity activity;

    GiveUpClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.updateDialog.dismiss();
    }
}
