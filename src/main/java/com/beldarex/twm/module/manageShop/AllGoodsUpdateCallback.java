/*
 * Handles the response to a shelf-state update for one goods item. The position given when the
 * callback is built tells onShelfChangeSuccess which item changed. On error it runs only the base
 * handling and hides the loading indicator.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class AllGoodsUpdateCallback extends DialogCallback<BaseResults> {
    final AllGoodsActivity activity;
    final int position;

    AllGoodsUpdateCallback(AllGoodsActivity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        activity.onShelfChangeSuccess(position);
    }

    @Override
    public void onError(Response<BaseResults> response) {
        super.onError(response);
        activity.dismissLoading();
    }
}
