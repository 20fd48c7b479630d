/*
 * Lists the coupons bought with an order as rows with name and quantity, and every row's price
 * column reads a fixed zero.
 */
package com.beldarex.twm.module.cate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.SelectValueBean;

import java.util.List;

/**
 * 提交订单-购券
 */

public class IndentBuyCouponAdapter extends BaseQuickAdapter<SelectValueBean.ChoiceCouponListBean,
        BaseViewHolder> {
    public IndentBuyCouponAdapter(List<SelectValueBean.ChoiceCouponListBean> data) {
        super(R.layout.item_indent_buy_value, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectValueBean.ChoiceCouponListBean item) {
        // The paper number gets an x prefix, e.g. 3 becomes "x3"; the price text is the constant
        // "¥0" and is not read from the item.
        helper.setText(R.id.tv_coupon_name, item.getCoupon_name())
                .setText(R.id.tv_coupon_num, "x" + item.getPaper_number())
                .setText(R.id.tv_coupon_price, "¥" + 0);
    }
}
