/*
 * Turns the shop-detail response into the items of the store grid. The first item has type 0 and
 * holds the shop header built from the shop bean; each goods entry then follows as a type 1 item,
 * in response order. The items go into a new GeneralizeShopOnlineAdapter that is set on the
 * activity's RecyclerView, and a ShopItemClickListener holding the same shop bean handles child
 * clicks. When the response has no shop bean, nothing changes and any goods are not shown.
 */
package com.beldarex.twm.module.generalizeShop;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.recommend.GeneralizeItemBean;
import com.beldarex.twm.bean.recommend.GeneralizedShopBean;
import com.beldarex.twm.module.generalizeShop.adapter.GeneralizeShopItem;
import com.beldarex.twm.module.generalizeShop.adapter.GeneralizeShopOnlineAdapter;
import com.beldarex.twm.utils.DialogCallback;

import java.util.ArrayList;
import java.util.List;

class ShopDetailCallback extends DialogCallback<ExResults<GeneralizedShopBean>> {
  final GeneralizeStoreActivity activity;

  ShopDetailCallback(GeneralizeStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(com.lzy.okgo.model.Response<ExResults<GeneralizedShopBean>> response) {
    // Expects both the body and its data to be present; the bean is used without a null check.
    GeneralizedShopBean bean = response.body().getData();
    GeneralizedShopBean.OnlineShopGoodOutBean shopGoodOut = bean.getOnlineShopGoodOut();
    List<GeneralizedShopBean.GoodsListBean> goodsList = bean.getGoodsList();
    if (null != shopGoodOut) {
      List<GeneralizeShopItem> items = new ArrayList<>();
      GeneralizeItemBean itemBean = new GeneralizeItemBean();
      itemBean.setShop_mobile(shopGoodOut.getMobile());
      itemBean.setShop_name(shopGoodOut.getShop_name());
      itemBean.setShop_detailedAddress(shopGoodOut.getDetailedAddress());
      // The shop's build post name is stored here and is also what ShopItemClickListener passes on
      // as the shop manager.
      itemBean.setShopBuildPostName(shopGoodOut.getShopBuildPostName());
      itemBean.setShop_logo(shopGoodOut.getShop_logo());
      // item type 0: shop header
      GeneralizeShopItem items_1 = new GeneralizeShopItem(0, itemBean);
      items.add(items_1);

      // A null or empty goods list leaves a header-only grid. With 3 goods, the list holds 4
      // items: the header at position 0 and the goods at positions 1 to 3.
      if (null != goodsList && goodsList.size() > 0) {
        for (int i = 0; i < goodsList.size(); i++) {
          GeneralizeItemBean itemBean2 = new GeneralizeItemBean();
          itemBean2.setGoods_id(goodsList.get(i).getGoods_id());
          itemBean2.setGoods_name(goodsList.get(i).getGoods_name());
          itemBean2.setGoods_logo(goodsList.get(i).getGoods_logo());
          itemBean2.setGoods_the_unit_price(goodsList.get(i).getThe_unit_price());
          // item type 1: goods
          GeneralizeShopItem items_2 = new GeneralizeShopItem(1, itemBean2);
          items.add(items_2);
        }
      }
      // Each successful response builds a fresh adapter that replaces whatever adapter the grid
      // had before.
      activity.onlineAdapter = new GeneralizeShopOnlineAdapter(items);
      activity.rvStore.setAdapter(activity.onlineAdapter);
      // The listener keeps this one shop bean, so a child click at any position acts on the same
      // shop.
      activity.onlineAdapter.setOnItemChildClickListener(new ShopItemClickListener(this, shopGoodOut));
    }
  }
}
