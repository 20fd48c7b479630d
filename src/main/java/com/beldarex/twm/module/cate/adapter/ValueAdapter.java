/*
 * Lists stored-value cards for sale, each showing name, selling price, stored amount, creation
 * time and expiry date, with a pay button reported to the host as a child click.
 */
package com.beldarex.twm.module.cate.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.ValueInfoBean;

import java.util.List;

/**
 * 卡券
 */

public class ValueAdapter extends BaseQuickAdapter<ValueInfoBean.PurchaseStoredCardListBean, BaseViewHolder> {

    public ValueAdapter(List<ValueInfoBean.PurchaseStoredCardListBean> data) {
        super(R.layout.item_value, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ValueInfoBean.PurchaseStoredCardListBean item) {
        helper.addOnClickListener(R.id.tv_pay);
        // Fixed Chinese labels wrap the raw values; the selling price is shown exactly as
        // returned, with no currency sign added.
        helper.setText(R.id.value_name, item.getCard_name())
                .setText(R.id.value_price, item.getSell_price())
                .setText(R.id.value_old_price, "（储值金额：" + item.getStore_price() + "）")
                .setText(R.id.value_create_time, "创建时间：" + item.getCreate_time())
                .setText(R.id.value_period_time, "有效期至：" + item.getEffective_date());
    }
}
