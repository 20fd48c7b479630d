/*
 * Binds each account balance detail entry to an item_detail row: the amount string, the remark as
 * title and the creation time. The amount's text color is chosen from the sign characters inside
 * the amount.
 */
package com.beldarex.twm.module.accountDetail.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.detail.BalanceDetailBean;

import java.util.List;

public class BalanceDetailAdapter extends BaseQuickAdapter<BalanceDetailBean.AccountBalanceDetailBean, BaseViewHolder> {
    public BalanceDetailAdapter(List<BalanceDetailBean.AccountBalanceDetailBean> data) {
        super(R.layout.item_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetailBean.AccountBalanceDetailBean item) {
        TextView money = helper.getView(R.id.tv_money);
        String amount_money = item.getAmount_money();
        money.setText(amount_money + "");
        // The minus test runs first and uses contains, so a '-' anywhere wins. If neither sign
        // appears, the color is not set and the recycled view keeps the color it last had.
        if (amount_money.contains("-")) {
            money.setTextColor(ContextCompat.getColor(mContext, R.color.black333));
        } else if (amount_money.contains("+")) {
            money.setTextColor(ContextCompat.getColor(mContext, R.color.color_detail));
        }
        helper.setText(R.id.tv_title, item.getRemark());
        helper.setText(R.id.tv_time, item.getCreatetimeStr());

    }
}
