/*
 * Handles the user shop status reply for UserFragment. It opens the shop list screen when the
 * reply lists at least one shop and otherwise shows a short "no shop" toast; the dialog behaviour
 * is the DialogCallback default from its no-argument constructor.
 */
package com.beldarex.twm.module.main;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.ShopHome;
import com.beldarex.twm.bean.ShopList;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.shopCode.ShopListActivity;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class ShopListStatusCallback extends DialogCallback<ExResults<ShopHome>> {

    /** 持有外部类引用 */
    final UserFragment owner;

    ShopListStatusCallback(UserFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ExResults<ShopHome>> response) {
        List<ShopList.ShopListBean> myShopList = response.body().getData().getShopList();
        // A null list and an empty list both take the toast branch.
        if (null != myShopList && myShopList.size() > 0) {
            Intent intent = new Intent(owner.context, ShopListActivity.class);
            owner.startActivity(intent);
        } else {
            ToastUtils.showShort("暂无店铺");
        }
    }
}
