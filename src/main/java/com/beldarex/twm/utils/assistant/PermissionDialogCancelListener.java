/*
 * Listener for the negative button of the camera permission settings dialog; it holds the
 * PermissionResultListener that created it.
 */
package com.beldarex.twm.utils.assistant;

import android.content.DialogInterface;

class PermissionDialogCancelListener implements DialogInterface.OnClickListener {
    final PermissionResultListener owner;

    PermissionDialogCancelListener(PermissionResultListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
