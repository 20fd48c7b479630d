/*
 * Receives the outcome of the camera permission request made in ActionHelper and acts only on
 * request code 100. A grant opens the QR capture screen. A denial shows a settings dialog asking
 * the user to grant the permission by hand.
 */
package com.beldarex.twm.utils.assistant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.libs.zxing.CaptureActivity;
import com.welbevia.base.ui.BaseActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.SettingDialog;

import java.util.List;

final class PermissionResultListener implements PermissionListener {
    final Context context;

    PermissionResultListener(Context context) {
        this.context = context;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        // 权限申请成功回调。
        if (requestCode == 100) {
            // 这里的requestCode就是申请时设置的requestCode。
            Intent intent = new Intent(context, CaptureActivity.class);
            ((BaseActivity) context).startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // 权限申请失败回调。
        if (requestCode == 100) {
            // 这里的requestCode就是申请时设置的requestCode。
            SettingDialog settingDialog = AndPermission.defaultSettingDialog((Activity) context, 400);
            settingDialog.setTitle("申请权限申请失败");
            settingDialog.setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！");
            settingDialog.setPositiveButton("好，去设置");
            settingDialog.setNegativeButton("取消", new PermissionDialogCancelListener(this));
            settingDialog.show();
        }
    }
}
