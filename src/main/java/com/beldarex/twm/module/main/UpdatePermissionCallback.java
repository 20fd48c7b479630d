/*
 * Receives the outcome of the storage-permission request made by both update buttons and either
 * starts the APK download or sends the user toward system settings. On success it requires an
 * update_url starting with http, shows a non-cancellable progress dialog with a wait message only
 * for mandatory updates, and downloads with OkGo into ApkDownloadCallback when external storage is
 * mounted. On failure it shows AndPermission's settings dialog with request code 400, whose cancel
 * button goes to PermissionDeniedClickListener.
 */
package com.beldarex.twm.module.main;

import android.app.ProgressDialog;
import android.os.Environment;
import android.os.SystemClock;

import com.beldarex.twm.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.SettingDialog;

import java.io.File;
import java.util.List;

class UpdatePermissionCallback implements PermissionListener {
    /**
     * MainActivity that owns version, downloadDialog and the toasts; ApkDownloadCallback and
     * PermissionDeniedClickListener reach it through this field.
     */
    final MainActivity activity;

    UpdatePermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
        switch (requestCode) {
            case MainActivity.RC_WRITE_EXTERNAL_STORAGE:
                // A URL that does not start with http ends the flow without any message, before a
                // dialog is shown.
                if (!this.activity.version.getUpdate_url().startsWith("http")) {
                    return;
                }
                this.activity.downloadDialog = new ProgressDialog(this.activity);
                this.activity.downloadDialog.setCancelable(false);
                this.activity.downloadDialog.setCanceledOnTouchOutside(false);
                if (this.activity.version.getUpdate_type().equals("0")) {
                    this.activity.downloadDialog.setMessage(this.activity.getString(R.string.update_wait));
                }
                this.activity.downloadDialog.setProgressStyle(1);
                this.activity.downloadDialog.show();
                File sd = Environment.getExternalStorageDirectory();
                new File(sd, SystemClock.uptimeMillis() + ".apk");
                // Mounted storage is required; otherwise the progress dialog is closed again and a
                // toast says automatic update is unavailable.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    ((GetRequest) OkGo.get(this.activity.version.getUpdate_url()).tag(null)).execute(new ApkDownloadCallback(this));
                    return;
                } else {
                    this.activity.downloadDialog.dismiss();
                    this.activity.showToast("sd卡不可用,无法自动更新");
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        if (requestCode == MainActivity.RC_WRITE_EXTERNAL_STORAGE) {
            // Request code 400 ties the return from the settings page to
            // MainActivity.onActivityResult, which finishes or shows the update dialog again
            // depending on update_type.
            SettingDialog rationale = AndPermission.defaultSettingDialog(this.activity, 400);
            rationale.setTitle("升级权限申请失败");
            rationale.setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！");
            rationale.setPositiveButton("好，去设置");
            rationale.setNegativeButton("取消", new PermissionDeniedClickListener(this));
            rationale.show();
        }
    }
}
