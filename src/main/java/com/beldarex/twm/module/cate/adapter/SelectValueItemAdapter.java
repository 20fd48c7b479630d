/*
 * Lists the coupons already chosen for an order, each showing its name and a delete control whose
 * taps reach the host as child clicks.
 */
package com.beldarex.twm.module.cate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.SelectValueBean;

import java.util.List;

/**
 * 提交订单-选择优惠券
 */

public class SelectValueItemAdapter extends BaseQuickAdapter<SelectValueBean.ChoiceCouponListBean,
        BaseViewHolder> {
    private List<SelectValueBean.ChoiceCouponListBean> couponList;

    public SelectValueItemAdapter(List<SelectValueBean.ChoiceCouponListBean> data) {
        super(R.layout.item_value_view, data);
        couponList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectValueBean.ChoiceCouponListBean item) {
        helper.addOnClickListener(R.id.tv_delete);
        helper.setText(R.id.tv_value, item.getCoupon_name());
    }
}
