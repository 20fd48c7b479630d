/*
 * Shows each logistics entry's value as a one-line text row. That text is registered as a child
 * click target, so taps reach the adapter's item-child click listener set by the owning screen.
 */
package com.beldarex.twm.module.manageShop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.order.LogisticsBean;

import java.util.List;

public class DeliverAdapter extends BaseQuickAdapter<LogisticsBean.LogisticsInfoBean, BaseViewHolder> {

    public DeliverAdapter(List<LogisticsBean.LogisticsInfoBean> datas) {
        super(R.layout.recycler_item_deliver_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.LogisticsInfoBean item) {
        helper.setText(R.id.deliver_item_tv, item.getValue());
        helper.addOnClickListener(R.id.deliver_item_tv);
    }

}
