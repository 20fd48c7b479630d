/*
 * Navigates on success either way. A non-empty shop list opens the shop manager with a prompt to
 * choose a shop. A null or empty list opens the open-shop screen and suggests opening one. The
 * chosen message is then spoken.
 */
package com.beldarex.twm.utils.assistant;

import android.content.Context;
import android.content.Intent;

import com.beldarex.twm.bean.ShopHome;
import com.beldarex.twm.bean.ShopList;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.manageShop.ManagerShopActivity;
import com.beldarex.twm.module.openShop.OpenShopActivity;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

final class ShopStatusCallback extends DialogCallback<ExResults<ShopHome>> {
    final Context context;

    ShopStatusCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(Response<ExResults<ShopHome>> response) {
        ExResults<ShopHome> results = response.body();
        List<ShopList.ShopListBean> list = results.getData().getShopList();
        String msg;
        // Uses the same list test as ShopListCallback, which opens the shop list instead and does
        // not navigate when the list is empty.
        if (list != null && list.size() > 0) {
            context.startActivity(new Intent(context, ManagerShopActivity.class));
            msg = "请选择店铺";
        } else {
            context.startActivity(new Intent(context, OpenShopActivity.class));
            msg = "您当前没有店铺,可以先开一个店铺";
        }
        ActionHelper.showToast(msg);
    }
}
