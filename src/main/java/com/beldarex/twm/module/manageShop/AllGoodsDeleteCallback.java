/*
 * Applies the result of the batch delete sent by AllGoodsDeleteClickListener to AllGoodsActivity.
 * On success the selected goods are removed from the adapter's data, allGoods is rebuilt from that
 * data and the list is redrawn. On error, only the confirm dialog and the selection are cleared.
 */
package com.beldarex.twm.module.manageShop;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class AllGoodsDeleteCallback extends DialogCallback<ExResults<LogicBean>> {
    final AllGoodsDeleteClickListener owner;

    AllGoodsDeleteCallback(AllGoodsDeleteClickListener owner, Dialog dialog) {
        super(dialog);
        this.owner = owner;
    }

    @Override
    public void onError(Response<ExResults<LogicBean>> response) {
        super.onError(response);
        owner.activity.confirmDialog.dismiss();
        owner.activity.clearSelection();
    }

    @Override
    public void onSuccess(Response<ExResults<LogicBean>> response) {
        owner.activity.confirmDialog.dismiss();
        // removeAll needs selectedGoods, so the selection is cleared only after this.
        owner.activity.goodsAdapter.mData.removeAll(owner.activity.selectedGoods);
        // allGoods is cleared and then refilled from the adapter, so both lists hold the same
        // items after removal.
        owner.activity.allGoods.clear();
        owner.activity.allGoods.addAll(owner.activity.goodsAdapter.mData);
        owner.activity.goodsAdapter.notifyDataSetChanged();
        owner.activity.clearSelection();
        owner.activity.showToast("删除成功！");
    }
}
