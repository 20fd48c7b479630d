/*
 * Handles the photo menu's take-photo button. The dialog closes first, then captureImage is called
 * on the fragment reached through the owning permission listener.
 */
package com.beldarex.twm.module.applyAgent;

import android.app.Dialog;
import android.view.View;

class PhotoMenuTakePhotoListener implements View.OnClickListener {
    final CameraPermissionListener owner;
    final Dialog dialog;

    PhotoMenuTakePhotoListener(CameraPermissionListener listener, Dialog dialog) {
        owner = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.fragment.captureImage();
    }
}
