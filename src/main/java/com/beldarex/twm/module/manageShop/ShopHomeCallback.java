/*
 * Fills ManagerShopActivity's sales summary and shop list and closes its pull-to-refresh. On
 * success it writes the money total formatted by MoneyUtils plus the order and count totals, then
 * replaces the adapter data with the shop list and finishes the refresh. On error the refresh is
 * finished and marked failed.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.ShopHome;
import com.beldarex.twm.bean.ShopList;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.MoneyUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

class ShopHomeCallback extends DialogCallback<ExResults<ShopHome>> {
    final ManagerShopActivity activity;
    ShopHomeCallback(ManagerShopActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<ShopHome>> response) {
        super.onError(response);
        activity.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSuccess(Response<ExResults<ShopHome>> response) {
        ShopHome data = response.body().getData();
        ShopHome.SellInfoBean sellInfoBean = data.getSell_info();
        // Without sell info the previous totals stay on screen, while the shop list below still
        // updates.
        if (sellInfoBean!=null){
            activity.totalMoneyView.setText(MoneyUtils.formatMoney(sellInfoBean.getTotal_money()));
            activity.totalOrderView.setText(sellInfoBean.getTotal_order() + "");
            activity.totalCountView.setText(sellInfoBean.getTotal_count() + "");
        }

        List<ShopList.ShopListBean> shopList = data.getShopList();
        // setNewData replaces the adapter's data instead of appending, so repeated refreshes do
        // not duplicate shops.
        activity.shopAdapter.setNewData(shopList);
        activity.refreshLayout.finishRefresh();
    }
}
