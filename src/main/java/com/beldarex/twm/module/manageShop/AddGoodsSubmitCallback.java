/*
 * Handles the goods-submit response. On success it closes AddGoodsActivity and shows the message
 * the server returned. onFinish runs whether the request succeeds or fails, so the loading
 * indicator is hidden in both cases.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class AddGoodsSubmitCallback extends DialogCallback<BaseResults> {
    final AddGoodsActivity activity;

    AddGoodsSubmitCallback(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        LogicBean baseResults = response.body().getData();
        activity.finish();
        activity.showToast(baseResults.getMsg());
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }
}
