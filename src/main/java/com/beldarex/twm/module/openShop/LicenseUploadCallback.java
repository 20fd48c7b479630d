/*
 * Second link of the image upload chain, created by LogoUploadCallback: it records the server
 * filename of the business license and starts the store photo uploads.
 */
package com.beldarex.twm.module.openShop;

import com.beldarex.twm.bean.ImgBean;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.bean.Results;
import com.lzy.okgo.model.Response;

class LicenseUploadCallback extends DialogCallback<Results<ImgBean>> {
    LogoUploadCallback owner;

    LicenseUploadCallback(LogoUploadCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onError(Response<Results<ImgBean>> response) {
        super.onError(response);
        owner.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<Results<ImgBean>> response) {
        // The loading indicator stays open on success because uploadStorePhotos continues the
        // chain; only onError closes it here.
        String filename = response.body().getData().getFilename();
        owner.activity.applyInfo.businessLicensePhoto = filename;

        owner.activity.uploadStorePhotos();
    }
}
