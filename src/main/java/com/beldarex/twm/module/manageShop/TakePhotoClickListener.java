/*
 * Take-photo button of the photo-source dialog. It dismisses the dialog first, then asks
 * AddGoodsActivity, reached through the owning PhotoPermissionCallback, to open the camera.
 */
package com.beldarex.twm.module.manageShop;

import android.app.Dialog;
import android.view.View;

class TakePhotoClickListener implements View.OnClickListener {
    final PhotoPermissionCallback owner;
    final Dialog dialog;

    TakePhotoClickListener(PhotoPermissionCallback owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.activity.openCamera();
    }
}
