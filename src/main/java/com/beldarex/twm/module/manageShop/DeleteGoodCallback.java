/*
 * After the server confirms a goods deletion, removes the row at the clicked index from the
 * activity's list, rebinds the adapter and refreshes the footer, then lowers the stored online
 * goods count by one and shows the message from the response.
 */
package com.beldarex.twm.module.manageShop;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.manageShop.GeneralizeBean;
import com.beldarex.twm.utils.DialogCallback;

class DeleteGoodCallback extends DialogCallback<ExResults<GeneralizeBean>> {
    final GeneralizeShopAndGoodsActivity activity;
    /**
     * Index into activity.shopList taken when delete was tapped; it must still point at the same
     * item when the response arrives.
     */
    final int position;

    DeleteGoodCallback(GeneralizeShopAndGoodsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<GeneralizeBean>> response) {//删除成功后更新列表
        activity.shopList.remove(position);
        activity.adapter.setNewData(activity.shopList);
        activity.refreshFooter();
        int counts = SPUtils.getInstance().getInt("goodOnLineCounts");
        counts -= 1;
        SPUtils.getInstance().put("goodOnLineCounts", counts);
        ToastUtils.showShort(response.body().getData().getMsg() + "");
    }
}
