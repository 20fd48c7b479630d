/*
 * Shows a payment QR code. initViews sets the title and binds the image view of the shared
 * activity_my_qr_code layout. initData posts the stored user id to the preorder endpoint, and
 * SkQrCodeCallback then loads the returned image into qrCodeView. The other views of that layout
 * are left as the layout defines them.
 */
package com.beldarex.twm.module.other;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

public class SKQrCode extends ToolbarActivity {
    ImageView qrCodeView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        HttpParams params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "https://api.shop.example/twweb/WxQRCodePayController_4M/wxQRCodePayPreorder.action",
                params, new SkQrCodeCallback(this, createLoadingDialog(true)));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    protected void initViews() {
        titleView.setText("收款二维码");
        qrCodeView = findViewById(R.id.iv_my_code);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
