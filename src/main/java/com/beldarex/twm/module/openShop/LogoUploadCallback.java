package com.beldarex.twm.module.openShop;

import com.beldarex.twm.bean.ImgBean;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.bean.Results;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.b_2;

import java.io.File;

class LogoUploadCallback extends DialogCallback<Results<ImgBean>> {
    BusinessApplyUploadFragment activity;

    LogoUploadCallback(BusinessApplyUploadFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onError(b_2<Results<ImgBean>> response) {
         super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(b_2<Results<ImgBean>> response) {
        String filename = response.a().getData().getFilename();
        activity.applyInfo.logoPath = filename;

        HttpUtils.post(this, "http://www.shop-platform.example/twweb/FileUpLoadController/upload.action",
                new HttpParams("file", com.nanchen.compresshelper.b_2.a(BaseApplication.appContext).a(new File(activity.businessLicensePath))),
                new LicenseUploadCallback(this));
    }
}
