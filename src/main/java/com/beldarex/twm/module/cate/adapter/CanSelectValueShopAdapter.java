/*
 * Lists the shops where one selectable coupon can be used, one item_can_select_shop row per shop
 * showing only its name; SelectValueAdapter creates one of these for each expanded coupon.
 */
package com.beldarex.twm.module.cate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.SelectValueBean;

import java.util.List;

/**
 * 能选择的优惠券的支持店铺
 */

public class CanSelectValueShopAdapter extends BaseQuickAdapter<SelectValueBean.ChoiceCouponListBean.UseShopListBean,
        BaseViewHolder> {
    public CanSelectValueShopAdapter(List<SelectValueBean.ChoiceCouponListBean.UseShopListBean> data) {
        super(R.layout.item_can_select_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectValueBean.ChoiceCouponListBean.UseShopListBean item) {
        helper.setText(R.id.tv_shop, item.getShop_name());
    }
}
