/*
 * Negative-button handler for the permission settings dialog; it finishes the splash activity,
 * which it reaches through the callback that built the dialog.
 */
package com.beldarex.twm.module.splash;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
        final PermissionCallback owner;

        ExitDialogListener(PermissionCallback owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            owner.activity.finish();
        }
    }
