/*
 * Dismisses the photo menu when its cancel button is tapped; no image is picked or captured.
 */
package com.beldarex.twm.module.applyAgent;

import android.app.Dialog;
import android.view.View;

class PhotoMenuCancelListener implements View.OnClickListener {
    final CameraPermissionListener owner;
    final Dialog dialog;

    PhotoMenuCancelListener(CameraPermissionListener listener, Dialog dialog) {
        owner = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
