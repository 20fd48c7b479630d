/*
 * Handles the optional dialog's update button: asks AndPermission for external storage read and
 * write under RC_WRITE_EXTERNAL_STORAGE, lets MainActivity's UpdatePermissionCallback receive the
 * outcome, then dismisses the dialog. Its body matches UpdateClickListener.
 */
package com.beldarex.twm.module.main;

import android.view.View;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Request;

class OptionalUpdateClickListener implements View.OnClickListener {
    final MainActivity activity;

    OptionalUpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Request request = AndPermission.with(this.activity);
        request.requestCode(MainActivity.RC_WRITE_EXTERNAL_STORAGE);
        request.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        request.callback(this.activity.permissionCallback);
        request.start();
        if (this.activity.updateDialog != null) {
            this.activity.updateDialog.dismiss();
        }
    }
}
