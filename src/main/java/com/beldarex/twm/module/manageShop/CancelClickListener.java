/*
 * Cancel button of the photo-source dialog built by PhotoPermissionCallback. It only dismisses
 * that dialog, without opening the camera or the gallery.
 */
package com.beldarex.twm.module.manageShop;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PhotoPermissionCallback owner;
    final Dialog dialog;

    CancelClickListener(PhotoPermissionCallback owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
