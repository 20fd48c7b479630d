/*
 * Confirm-button handler for the call dialog in CateShopActivity. It opens the system dialer with
 * the shop's number filled in, or shows a toast when there is none, and closes the dialog in
 * either case.
 */
package com.beldarex.twm.module.cate;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.view.ActionDialog;

class DialClickListener implements View.OnClickListener {

    final CateShopActivity activity;
    final ActionDialog dialog;

    DialClickListener(CateShopActivity activity, ActionDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        //调用系统的拨号服务实现电话拨打功能
        //封装系统拨号界面的intent对象
        String mobile = activity.mobile;
        // A null or empty number counts as none. ACTION_DIAL only fills in the number, and the
        // user still places the call.
        if (mobile != null && !mobile.equals("")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + mobile);
            intent.setData(data);
            activity.startActivity(intent);
        } else {
            ToastUtils.showShort("商家无电话");
        }
        dialog.dismiss();

    }
}
