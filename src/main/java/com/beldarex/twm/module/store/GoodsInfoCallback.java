/*
 * Copies a goods-detail response onto StoreInfoActivity's fields, fills the description text, and
 * then calls initViews3 so the screen is built from these values.
 */
package com.beldarex.twm.module.store;

import com.beldarex.twm.bean.GoodsInfoBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class GoodsInfoCallback extends DialogCallback<ExResults<GoodsInfoBean>> {

    final StoreInfoActivity activity;

    GoodsInfoCallback(StoreInfoActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<GoodsInfoBean>> response) {
        // Adds nothing to DialogCallback's error handling.
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<ExResults<GoodsInfoBean>> response) {
        GoodsInfoBean infoBean = response.body().getData();
        // Empties the list that bannerPics points to before the field is reassigned, so any other
        // holder of that old list sees it empty.
        activity.bannerPics.clear();
        activity.shopImageUrls = infoBean.getGoods().getPics();
        activity.bannerPics = infoBean.getGoods_pics();
        activity.shopGoods = infoBean.getOnline_shop_good_out();
        activity.goodsName = infoBean.getGoods().getProduct_name();
        activity.promotionPrice = infoBean.getGoods().getPromotion_price();
        activity.unitPrice = infoBean.getGoods().getThe_unit_price();
        activity.shopId = infoBean.getShopid();
        activity.shopName = infoBean.getShopmessage().getShopName();
        activity.tv_miaoshu.setText(infoBean.getGoods().getCommodity_description());
        // Runs last, after every field has been assigned, so initViews3 reads this response's
        // values.
        activity.initViews3();
    }
}
