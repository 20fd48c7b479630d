/*
 * Handles the permission request result: when request 130 is granted and a saved application id is
 * stored, the fragment reloads that application; any denial shows a prompt to turn on camera
 * permission.
 */
package com.beldarex.twm.module.openShop;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

class PermissionResultCallback implements com.yanzhenjie.permission.PermissionListener {
        BusinessApplyUploadFragment activity;

        PermissionResultCallback(BusinessApplyUploadFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // Other granted request codes are ignored here.
            if (requestCode == 130) {
                if(SPUtils.getInstance().getString("apply_open_shop_infoid").length()>0){
                    activity.loadPhotos(SPUtils.getInstance().getString("apply_open_shop_infoid"));
                }
            }
        }

        /**
         * 权限被拒绝
         */
        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // The same prompt appears for any denied request code.
            ToastUtils.showShort("请打开相机权限");
        }
    }
