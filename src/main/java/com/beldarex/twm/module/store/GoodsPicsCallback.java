/*
 * Handles the response of a goods request for StoreInfoActivity. It turns each show_pics entry
 * into a GoodsPicsBean that holds only its address, and appends these to the activity's
 * goodsPicList. It then asks the activity to open the goods detail for the remembered adapter row.
 */
package com.beldarex.twm.module.store;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.GoodsInfoBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.ShopGoodsBean;
import com.beldarex.twm.utils.DialogCallback;

class GoodsPicsCallback extends DialogCallback<ExResults<ShopGoodsBean>> {

    final StoreInfoActivity activity;
    final BaseQuickAdapter adapter;
    final int position;

    /**
     * The second argument is the adapter whose row was clicked; it and position are kept only to
     * pass back to openGoodsDetail.
     */
    GoodsPicsCallback(StoreInfoActivity act, BaseQuickAdapter activity, int i) {
        super();
        this.activity = act;
        this.adapter = activity;
        this.position = i;
    }


    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<ShopGoodsBean>> response) {
        ShopGoodsBean data = response.body().getData();
        for (int i = 0; i < data.getShow_pics().size(); i++) {
            Log.d("ZHR1231231", i + "-=-=--");

            activity.goodsPic = new GoodsInfoBean.GoodsPicsBean();
            activity.goodsPic.setAddress(data.getShow_pics().get(i).getAddress());
            activity.goodsPicList.add(activity.goodsPic);
        }
        activity.openGoodsDetail(adapter, position, activity.goodsPicList);
    }
}
