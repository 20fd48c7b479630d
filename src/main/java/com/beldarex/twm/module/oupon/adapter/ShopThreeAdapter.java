/*
 * Shows each applicable commodity from a coupon's details as one text row holding its product
 * name.
 */
package com.beldarex.twm.module.oupon.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.oupon.MyCouponDetailsShopListBean;

import java.util.List;

public class ShopThreeAdapter extends BaseQuickAdapter<MyCouponDetailsShopListBean.applicableCommodityList, BaseViewHolder> {

    public ShopThreeAdapter(List<MyCouponDetailsShopListBean.applicableCommodityList> data) {
        super(R.layout.item_select_address_three,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponDetailsShopListBean.applicableCommodityList item) {
        // Only the text view is registered, so its taps reach the adapter's child click listener
        // with the row position.
        helper.setText(R.id.tv_text, item.getProduct_name())
                .addOnClickListener(R.id.tv_text);
    }
}
