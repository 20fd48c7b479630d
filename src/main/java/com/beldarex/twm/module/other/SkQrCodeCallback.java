/*
 * Receives the payment QR preorder reply for SKQrCode, with the loading dialog handed to
 * DialogCallback. It loads the image URL found under the data's WxQRCodePay entry into the
 * activity's qrCodeView.
 */
package com.beldarex.twm.module.other;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.other.SkCode;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class SkQrCodeCallback extends DialogCallback<ExResults<SkCode>> {
    final SKQrCode activity;

    SkQrCodeCallback(SKQrCode activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<SkCode>> response) {
        AppImageLoader.LoadImage(activity, response.body().getData().getWxQRCodePay().getCode_img_url(), activity.qrCodeView);
    }
}
