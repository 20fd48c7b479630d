/*
 * Lists flow recharge orders, one item_recharge_order row per FlowListBean. Each row shows the
 * merchant order number, creation time, phone number, amount and a colored status. The search view
 * in each row is registered as a child click target, so taps on it reach the adapter's child-click
 * listener with the row position.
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

public class RechargeOrderNetAdapter extends BaseQuickAdapter<RechargeOrderBean.FlowListBean, BaseViewHolder> {

    public RechargeOrderNetAdapter(List<RechargeOrderBean.FlowListBean> data){
        super(R.layout.item_recharge_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeOrderBean.FlowListBean item) {
        DecimalFormat fnum = new DecimalFormat("0.00");
        String money = fnum.format(item.getMoney());
        // The amount uses the same two-decimal pattern, so 20 shows as 20.00.
        helper.addOnClickListener(R.id.tv_recharge_order_search)
                .setText(R.id.tv_recharge_order_id, "商户单号：" + item.getOrderid())
                .setText(R.id.tv_recharge_order_time, item.getCreatetime())
                .setText(R.id.tv_recharge_order_tel, item.getMobile())
                .setText(R.id.tv_recharge_order_money, "" + money);
        TextView tvRechargeOrderStatus = helper.getView(R.id.tv_recharge_order_status);
        String is_success = item.getIs_success();
        // Status is matched by exact string. Putting the literal first means a null status matches
        // nothing instead of throwing. Each known state gets its own color.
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
