/*
 * Handles a shop's goods response on StoreActivity. Each show picture is added to
 * activity.goodsPics and to the banner URL list. The banner shows those URLs, or a default
 * drawable when there are none. A non-empty goods list gets a new ShopOnlineAdapter, whose clicks
 * go to ShopGoodsClickListener. That listener reads the activity and shopId back through this
 * callback.
 */
package com.beldarex.twm.module.store;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsInfoBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.ShopGoodsBean;
import com.beldarex.twm.module.store.adapter.ShopOnlineAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

class ShopGoodsCallback extends DialogCallback<ExResults<ShopGoodsBean>> {

    final StoreActivity activity;
    final String shopId;

    ShopGoodsCallback(StoreActivity activity, String shopId) {
        this.activity = activity;
        this.shopId = shopId;
    }

    @Override
    public void onSuccess(Response<ExResults<ShopGoodsBean>> response) {
        ShopGoodsBean shopGoodsBean = response.body().getData();
        List<String> store_imgs = new ArrayList<String>();
        // getShow_pics must not be null, or this loop throws.
        for (int i = 0; i < shopGoodsBean.getShow_pics().size(); i++) {
            // goodsPics is appended to and never cleared here, so a repeated response adds the
            // same pictures again.
            activity.goodsPic = new GoodsInfoBean.GoodsPicsBean();
            activity.goodsPic.setAddress(shopGoodsBean.getShow_pics().get(i).getAddress());
            activity.goodsPics.add(activity.goodsPic);
            store_imgs.add(shopGoodsBean.getShow_pics().get(i).getAddress());
        }
        if (store_imgs.size() > 0) {
            activity.flb_store.setImagesUrl(store_imgs);
            // The page indicator is hidden whenever real images are shown.
            activity.flb_store.setPointsIsVisible(false);
        } else {
            // With no pictures, the banner shows a single built-in drawable instead.
            List list = new ArrayList<Integer>();
            list.add(R.drawable.ic_banner_default);
            activity.flb_store.setImages(list);
        }
        List<ShopGoodsBean.OnlineShopGoodOutBean> goodsList = shopGoodsBean.getOnline_shop_good_out();
        // A null or empty goods list leaves the current adapter on rvStore unchanged.
        if (goodsList != null && goodsList.size() > 0) {
            activity.shopOnlineAdapter = new ShopOnlineAdapter(goodsList);
            activity.rvStore.setAdapter(activity.shopOnlineAdapter);
            // Passes this callback, which carries both activity and shopId, to the click listener.
            activity.shopOnlineAdapter.setOnItemChildClickListener(new ShopGoodsClickListener(this, goodsList));
        }
    }
}
