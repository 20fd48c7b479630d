/*
 * Binds merchant proceeds detail entries to item_detail rows, writing amount, remark and creation
 * time, and sets the amount's color from checks on the remark text.
 */
package com.beldarex.twm.module.accountDetail.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.detail.ShopBalanceDetailBean;

import java.util.List;

public class ShopBalanceDetailAdapter extends BaseQuickAdapter<ShopBalanceDetailBean.MerchantProceedsDetailBean, BaseViewHolder> {
    public ShopBalanceDetailAdapter(List<ShopBalanceDetailBean.MerchantProceedsDetailBean> data) {
        super(R.layout.item_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBalanceDetailBean.MerchantProceedsDetailBean item) {
        TextView money = helper.getView(R.id.tv_money);
        // Concatenation turns the amount into a String whatever the getter returns, so setText
        // never takes it as a resource id.
        money.setText(item.getAmount_money() + "");
        String remark = item.getRemark();
        if (remark.contains("")) {
            money.setTextColor(ContextCompat.getColor(mContext, R.color.shop_balance_one_tip));
        } else if (remark.contains("")) {
            money.setTextColor(ContextCompat.getColor(mContext, R.color.shop_balance_tow_tip));
        }

        // The remark read for the color checks is the same value shown as the row title.
        helper.setText(R.id.tv_title, remark);
        helper.setText(R.id.tv_time, item.getCreatetimeStr());

    }
}
