/*
 * Receives the result of a permission request made for AddGoodsActivity. When request code 130 is
 * granted, it shows a dialog at the bottom of the screen with buttons to take a photo, browse the
 * gallery or cancel. These buttons are wired to TakePhotoClickListener, GalleryClickListener and
 * CancelClickListener, and each one dismisses the same dialog. A grant with any other request code
 * does nothing. Any denial shows a toast asking the user to enable the camera permission.
 */
package com.beldarex.twm.module.manageShop;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class PhotoPermissionCallback implements PermissionListener {
    final AddGoodsActivity activity;

    PhotoPermissionCallback(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantedPermissions) {
        if (requestCode == 130) {// 是否打开摄像头 权限申请返回
            //弹出对话框提示用户是拍照还是从图库选择
            View menuDialog = LayoutInflater.from(activity).inflate(R.layout.photo_menu, null);
            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(menuDialog);
            dialog.setCanceledOnTouchOutside(true);//点击外面区域关闭对话框
            Window dialogWindow = dialog.getWindow();
            // Width and height are set on this attributes object, and take effect only once
            // setAttributes writes it back below.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);//设置对话框从底部向上弹出
            Rect rect = new Rect();
            View view = dialogWindow.getDecorView();
            view.getWindowVisibleDisplayFrame(rect);
            lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setWindowAnimations(R.style.my_bottom_dialog_anim);//设置弹出效果
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);//背景全透明
            // The attributes are applied before show, so the dialog first appears full width and
            // at its content height.
            dialogWindow.setAttributes(lp);
            dialog.show();

            TextView takePhoto = menuDialog.findViewById(R.id.photo_menu_take_photo);//拍照
            TextView browserGallery = menuDialog.findViewById(R.id.photo_menu_browser_gallery);//浏览图库
            TextView cancel = menuDialog.findViewById(R.id.photo_menu_cancel);//取消

            // All three listeners get the same dialog, so any choice closes it.
            takePhoto.setOnClickListener(new TakePhotoClickListener(this, dialog));
            browserGallery.setOnClickListener(new GalleryClickListener(this, dialog));
            cancel.setOnClickListener(new CancelClickListener(this, dialog));
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // This shows for every denial, whatever the request code.
        ToastUtils.showShort("请打开相机权限");
    }
}
