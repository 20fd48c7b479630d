/*
 * Serves as the negative-button handler of the permission settings dialog; it keeps a reference to
 * its callback but its click handler takes no action.
 */
package com.beldarex.twm.module.main;

import android.content.DialogInterface;

class PermissionCancelListener implements DialogInterface.OnClickListener {
    final PermissionCallback owner;

    PermissionCancelListener(PermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 如果用户取消了：you can do something.
    }
}
