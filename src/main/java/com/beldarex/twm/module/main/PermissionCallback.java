/*
 * Reacts to the outcome of runtime permission requests for the host fragment, dispatching on the
 * request code. On a grant, 100 starts CaptureActivity for a result and 150 opens CommandActivity.
 * Also on a grant, 130 starts location if the location service is on, or shows tip 1 if it is off.
 * On a denial, 100 and 150 show a dialog pointing to the app settings, while 130 shows tip 2. Any
 * other code is ignored in both cases.
 */
package com.beldarex.twm.module.main;

import android.app.Activity;
import android.content.Intent;

import com.beldarex.twm.module.command.CommandActivity;
import com.beldarex.twm.utils.LocationUtils;
import com.libs.zxing.CaptureActivity;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.SettingDialog;

import java.util.List;

class PermissionCallback implements PermissionListener {
    final HomeFragment host;

    PermissionCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        switch (requestCode) {
            case 100:
                Intent intent = new Intent(host.context, CaptureActivity.class);
                host.startActivityForResult(intent, 0);
                break;
            case 130:
                if (!LocationUtils.isLocationEnabled(host.getActivity())) {
                    host.showLocationTip(1);
                } else {
                    host.startLocation();
                }
                break;
            case 150:
                host.startActivity(new Intent(host.getContext(), CommandActivity.class));
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        switch (requestCode) {
            case 100:
            case 150:
                // 400 is the request code handed to the library's settings dialog; the host
                // context must be an Activity for this cast.
                SettingDialog dialog = AndPermission.defaultSettingDialog((Activity) host.context, 400);
                dialog.setTitle("申请权限申请失败");
                dialog.setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！");
                dialog.setPositiveButton("好，去设置");
                // Cancelling runs PermissionCancelListener, whose click handler has an empty body.
                dialog.setNegativeButton("取消", new PermissionCancelListener(this));
                dialog.show();
                break;
            case 130:
                //提示用户再次启用GPS
                host.showLocationTip(2);
                break;
        }
    }
}
