/*
 * Handles a tap on a payment-code row by drawing a 200dp square QR image and showing it in a new
 * ActionDialog. The dialog is stored on the activity so PayScanActivity.onDestroy can dismiss it.
 */
package com.beldarex.twm.module.other;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.view.ActionDialog;

class PayScanItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PayScanActivity activity;

    PayScanItemClickListener(PayScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Encodes the same fixed text whatever the row position is.
        Bitmap bitmap = activity.createQrBitmap("3", SizeUtils.dp2px(200), SizeUtils.dp2px(200));
        activity.dialog = new ActionDialog(activity, 4);
        ImageView iv = (ImageView) activity.dialog.findView(R.id.iv);
        iv.setImageBitmap(bitmap);
        activity.dialog.show();
    }
}
