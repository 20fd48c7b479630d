/*
 * Reads the user's shops from the status response. A non-empty list opens the shop list and speaks
 * a prompt to choose a shop. A null or empty list only speaks that there are no shops.
 */
package com.beldarex.twm.utils.assistant;

import android.content.Context;
import android.content.Intent;

import com.beldarex.twm.bean.ShopHome;
import com.beldarex.twm.bean.ShopList;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.shopCode.ShopListActivity;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

final class ShopListCallback extends DialogCallback<ExResults<ShopHome>> {
    final Context context;

    ShopListCallback(Context context) {
        this.context = context;
    }


    @Override
    public void onSuccess(Response<ExResults<ShopHome>> response) {
        ExResults<ShopHome> results = response.body();
        List<ShopList.ShopListBean> list = results.getData().getShopList();
        String msg;
        if (list != null && list.size() > 0) {
            context.startActivity(new Intent(context, ShopListActivity.class));
            msg = "请选择店铺";
        } else {
            msg = "暂无店铺";
        }
        // The message is spoken in both branches, after any navigation has started.
        ActionHelper.showToast(msg);
    }
}
