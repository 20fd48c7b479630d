/*
 * Ends a carousel save for ShopAdActivity. On success it shows the server message, clears
 * uploadedNames, reloads the carousel images and hides loading. On error it runs the base
 * handling, clears the names and hides loading.
 */
package com.beldarex.twm.module.manageShop;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.manageShop.BaseBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopAdSubmitCallback extends DialogCallback<ExResults<BaseBean>> {

    final ShopAdActivity activity;

    ShopAdSubmitCallback(ShopAdActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onError(Response<ExResults<BaseBean>> response) {
        super.onError(response);
        // Clearing the names makes the next upload round count from zero, since
        // ShopAdImageUploadCallback compares that count with pickedImages.
        activity.uploadedNames.clear();
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<BaseBean>> response) {
        BaseBean bean = response.body().getData();
        ToastUtils.showShort(bean.getMsg());
        activity.uploadedNames.clear();
        activity.loadCarouselImages();
        activity.dismissLoading();
    }
}
