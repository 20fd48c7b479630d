/*
 * Lists phone-credit recharge orders, one row per MobileListBean, using the same layout and
 * binding as the flow order adapter. Each row shows the merchant order number, creation time,
 * phone number, an amount with two decimals and a status colored by state. Taps on the row's
 * search view arrive as child clicks that carry the row position.
 */
package com.beldarex.twm.module.recharge.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.recharge.RechargeOrderBean;

import java.text.DecimalFormat;
import java.util.List;

public class RechargeOrderTelAdapter extends BaseQuickAdapter<RechargeOrderBean.MobileListBean, BaseViewHolder> {

    public RechargeOrderTelAdapter(List<RechargeOrderBean.MobileListBean> data) {
        super(R.layout.item_recharge_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeOrderBean.MobileListBean item) {
        DecimalFormat fnum = new DecimalFormat("0.00");
        String money = fnum.format(item.getMoney());
        // addOnClickListener returns the holder, so the text setters chain on it. An amount of
        // 15.5 would show as 15.50.
        helper.addOnClickListener(R.id.tv_recharge_order_search)
                .setText(R.id.tv_recharge_order_id, "商户单号：" + item.getOrderid())
                .setText(R.id.tv_recharge_order_time, item.getCreatetime())
                .setText(R.id.tv_recharge_order_tel, item.getMobile())
                .setText(R.id.tv_recharge_order_money, "" + money);
        TextView tvRechargeOrderStatus = helper.getView(R.id.tv_recharge_order_status);
        String is_success = item.getIs_success();
        // Comparing with the literal first keeps a null status from throwing. A null status
        // matches none of the three states (in progress, failed, succeeded).
        if ("交易中".equals(is_success)){
            tvRechargeOrderStatus.setText("交易中");
            tvRechargeOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.recharge_order_wait));
        }else if ("交易失败".equals(is_success)) {
            tvRechargeOrderStatus.setText("交易失败");
            tvRechargeOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.recharge_order_fail));
        }else if ("交易成功".equals(is_success)) {
            tvRechargeOrderStatus.setText("交易成功");
            tvRechargeOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.recharge_order_success));
        }
    }
}
