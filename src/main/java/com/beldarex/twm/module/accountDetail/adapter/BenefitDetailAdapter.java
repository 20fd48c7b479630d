/*
 * Binds profit detail entries to the same item_detail row layout as the balance list, filling in
 * amount, remark and creation time without changing the amount's color.
 */
package com.beldarex.twm.module.accountDetail.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.detail.BenefitDetailBean;

import java.util.List;

public class BenefitDetailAdapter extends BaseQuickAdapter<BenefitDetailBean.AssignedprofitBean, BaseViewHolder> {
    public BenefitDetailAdapter(List<BenefitDetailBean.AssignedprofitBean> data) {
        super(R.layout.item_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BenefitDetailBean.AssignedprofitBean item) {
        TextView money = helper.getView(R.id.tv_money);
        String amount_money = item.getAmount_money();
        // String concatenation makes the argument a String, so setText shows it as text. A null
        // amount shows as the word null.
        money.setText(amount_money + "");
        helper.setText(R.id.tv_title, item.getRemark());
        helper.setText(R.id.tv_time, item.getCreatetimeStr());

    }
}
