/*
 * Receives the user's shop status after the shop tab is tapped and routes on the shop list: a null
 * or empty list opens OpenShopActivity, and a list with at least one shop opens
 * ManagerShopActivity. Both branches start the new screen from MainActivity and leave its
 * fragments untouched, while MainActivity's loginRequired flag, set before this request, decides
 * what the bottom bar does when the tab is left.
 */
package com.beldarex.twm.module.main;

import android.content.Intent;

import com.beldarex.twm.bean.ShopHome;
import com.beldarex.twm.bean.ShopList;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.manageShop.ManagerShopActivity;
import com.beldarex.twm.module.openShop.OpenShopActivity;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class ShopHomeCallback extends DialogCallback<ExResults<ShopHome>> {
    final MainActivity activity;

    ShopHomeCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ShopHome>> response) {
        ShopHome shopHome = response.body().getData();
        List<ShopList.ShopListBean> shopListBeans = shopHome.getShopList();
        if (shopListBeans == null || shopListBeans.size() <= 0) {
            this.activity.startActivity(new Intent(this.activity, OpenShopActivity.class));
        } else {
            this.activity.startActivity(new Intent(this.activity, ManagerShopActivity.class));
        }
    }
}
