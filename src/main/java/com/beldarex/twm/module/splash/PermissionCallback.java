/*
 * Receives the result of the splash activity's permission request. For request code 130, success
 * starts the server status check. Failure shows the library's default settings dialog, whose
 * cancel button finishes the splash activity through ExitDialogListener. Other request codes are
 * ignored.
 */
package com.beldarex.twm.module.splash;

import com.yanzhenjie.permission.SettingDialog;

import java.util.List;

class PermissionCallback implements com.yanzhenjie.permission.PermissionListener {
    final SplashActivity activity;

    PermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
        switch (requestCode) {
            case 130:
                activity.checkServerStatus();
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        switch (requestCode) {
            case 130: {
                // 400 is the request code handed to the library's default settings dialog.
                SettingDialog settingService = com.yanzhenjie.permission.AndPermission.defaultSettingDialog(activity, 400);
                settingService.setTitle("权限申请失败");
                settingService.setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！");
                settingService.setPositiveButton("好，去设置");
                // The listener gets this callback so it can reach the callback's activity field.
                settingService.setNegativeButton("取消", new ExitDialogListener(this));
                settingService.show();
                break;
            }
        }
    }
}
