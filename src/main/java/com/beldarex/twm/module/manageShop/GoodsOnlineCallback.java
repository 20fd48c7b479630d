/*
 * After a successful goods-online request, shows the server message, adds one to the persisted
 * goodOnLineCounts counter and closes AddGeneralizeGoodsActivity.
 */
package com.beldarex.twm.module.manageShop;

import android.app.Dialog;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class GoodsOnlineCallback extends DialogCallback<ExResults<LogicBean>> {
    final AddGeneralizeGoodsActivity activity;

    GoodsOnlineCallback(AddGeneralizeGoodsActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<LogicBean>> response) {
        // Concatenating with "" turns a null message into the text "null" before the toast.
        ToastUtils.showShort(response.body().getData().getMsg() + "");
        // A missing counter reads as 0, so the first success stores 1.
        int goodOnLineCounts = SPUtils.getInstance().getInt("goodOnLineCounts", 0);
        goodOnLineCounts++;
        SPUtils.getInstance().put("goodOnLineCounts", goodOnLineCounts);
        activity.finish();
    }
}
