/*
 * Receives the promotion QR code reply for MyQrCodeActivity, with the loading dialog handed to
 * DialogCallback. It stores the returned link and loads its image into the activity's QR view.
 */
package com.beldarex.twm.module.other;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.other.QrCode;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class QrCodeCallback extends DialogCallback<ExResults<QrCode>> {
    final MyQrCodeActivity activity;

    QrCodeCallback(MyQrCodeActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<QrCode>> response) {
        // Setting qrLink is what allows ShareClickListener to start sharing.
        activity.qrLink = response.body().getData().getQr_link();
        AppImageLoader.LoadImage(activity, activity.qrLink, activity.qrCodeView);
    }
}
