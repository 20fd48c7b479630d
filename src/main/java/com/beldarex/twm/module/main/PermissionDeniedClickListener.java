/*
 * Negative-button handler for the permission settings prompt: when the pending update is mandatory
 * (update_type 0) it finishes MainActivity, otherwise declining leaves the app running without the
 * update.
 */
package com.beldarex.twm.module.main;

import android.content.DialogInterface;

class PermissionDeniedClickListener implements DialogInterface.OnClickListener {

    final UpdatePermissionCallback permissionHandler;

    PermissionDeniedClickListener(UpdatePermissionCallback permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.permissionHandler.activity.version.getUpdate_type().equals("0")) {
            this.permissionHandler.activity.finish();
        }
    }
}
