/*
 * First link of the image upload chain: once the logo upload returns its server filename, it
 * uploads a compressed copy of the business license file at businessLicensePath. It passes itself
 * to LicenseUploadCallback, which reaches the fragment through it.
 */
package com.beldarex.twm.module.openShop;

import com.beldarex.twm.bean.ImgBean;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.bean.Results;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;

class LogoUploadCallback extends DialogCallback<Results<ImgBean>> {
    BusinessApplyUploadFragment activity;

    LogoUploadCallback(BusinessApplyUploadFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<Results<ImgBean>> response) {
         super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<Results<ImgBean>> response) {
        String filename = response.body().getData().getFilename();
        // applyInfo.logoPath receives the server filename, unlike the fragment's own logoPath,
        // which holds the saveBitmap result.
        activity.applyInfo.logoPath = filename;

        HttpUtils.post(this, "http://www.shop-platform.example/twweb/FileUpLoadController/upload.action",
                new HttpParams("file", com.nanchen.compresshelper.CompressHelper.getDefault(BaseApplication.appContext).compressToFile(new File(activity.businessLicensePath))),
                new LicenseUploadCallback(this));
    }
}
