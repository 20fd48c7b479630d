/*
 * Shows the signed-in user's QR code image. initData posts the user id saved under the uid
 * preference and, on success, loads the returned image link into the ImageView found in initViews,
 * so initViews must have run first.
 */
package com.beldarex.twm.module.other;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.other.QrCode;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.JsonCallback;
import com.welbevia.base.http.HttpHelper;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

public class MyQrCode extends ToolbarActivity{

    private ImageView qrImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    protected void initViews() {
        titleView.setText("个人二维码");

        qrImage=(ImageView) findViewById(R.id.iv_my_code);
    }

    @Override
    protected void initData(Bundle bundle) {
        // The id is read from the default SPUtils store at request time, so it reflects whatever
        // value was last saved under uid.
        HttpParams params=new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
        HttpHelper.post(MyQrCode.this, "http://203.0.113.10:8080/twweb/LoginController_4M/getUserTwoDimensionCode.action",params, new JsonCallback<ExResults<QrCode>>(createLoadingDialog(true)) {


            @Override
            public void onSuccess(Response<ExResults<QrCode>> response) {

                // The link goes straight to AppImageLoader, which fills qrImage in the context of
                // this activity.
                AppImageLoader.LoadImage(MyQrCode.this,response.body().getData().getQr_link(),qrImage);
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.ic_back_white;
    }
}
