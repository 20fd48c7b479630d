/*
 * Reacts to the result of a camera permission request for ApplyDetailFragment. When request code
 * 130 is granted, it builds a bottom dialog from photo_menu and hooks its three buttons to the
 * take-photo, gallery and cancel listeners, each holding this listener and the dialog. A denial
 * shows a toast.
 */
package com.beldarex.twm.module.applyAgent;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class CameraPermissionListener implements PermissionListener {
    final ApplyDetailFragment fragment;

    CameraPermissionListener(ApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        if (requestCode == 130) {
            // Inflating with a null parent drops the root's layout params, so the width and height
            // are set on the window instead.
            View layout = LayoutInflater.from(fragment.context).inflate(R.layout.photo_menu, null);
            Dialog photoMenu = new Dialog(fragment.context);
            photoMenu.setContentView(layout);
            photoMenu.setCanceledOnTouchOutside(true);
            Window window = photoMenu.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);

            Rect rect = new Rect();
            View view = window.getDecorView();
            view.getWindowVisibleDisplayFrame(rect);

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            window.setWindowAnimations(R.style.my_bottom_dialog_anim);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // Changes to the attributes object take effect only once they are passed back through
            // setAttributes.
            window.setAttributes(layoutParams);
            photoMenu.show();
            TextView btnTakePhoto = layout.findViewById(R.id.photo_menu_take_photo);
            // The listeners are attached after show; the views already exist because the layout
            // was inflated before the dialog was built.
            btnTakePhoto.setOnClickListener(new PhotoMenuTakePhotoListener(CameraPermissionListener.this, photoMenu));

            TextView btnBrowserGallery = layout.findViewById(R.id.photo_menu_browser_gallery);
            btnBrowserGallery.setOnClickListener(new PhotoMenuGalleryListener(CameraPermissionListener.this, photoMenu));

            TextView btnCancel = layout.findViewById(R.id.photo_menu_cancel);
            btnCancel.setOnClickListener(new PhotoMenuCancelListener(CameraPermissionListener.this, photoMenu));
        }
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // Runs for any request code, not only 130.
        ToastUtils.showShort("请打开相机权限");
    }
}
