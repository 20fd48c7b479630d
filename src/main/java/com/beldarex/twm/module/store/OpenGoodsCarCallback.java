/*
 * Reacts to a successful cart request made from StoreInfoActivity by opening
 * StoreGoodsCarActivity; the response body is not read.
 */
package com.beldarex.twm.module.store;

import android.content.Intent;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;

class OpenGoodsCarCallback extends DialogCallback<BaseResults> {

    final StoreInfoActivity activity;

    OpenGoodsCarCallback(StoreInfoActivity act) {
        super();
        this.activity = act;
    }


    /**
     * Only onSuccess is overridden, so failures go to DialogCallback's inherited handling.
     */
    @Override
    public void onSuccess(com.lzy.okgo.model.Response<BaseResults> response) {
        Intent intent = new Intent(activity, StoreGoodsCarActivity.class);
        activity.startActivity(intent);
    }
}
