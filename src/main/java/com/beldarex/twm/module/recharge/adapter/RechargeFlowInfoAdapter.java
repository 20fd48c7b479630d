/*
 * Binds each flow package to a grid cell that shows its name, a price line with two decimals and a
 * fixed month-end expiry label. One selected flag, shared by all cells, chooses between the
 * theme-colored and gray backgrounds and text colors. setSelected changes the flag and redraws the
 * whole list.
 */
package com.beldarex.twm.module.recharge.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.recharge.RechargeBean;

import java.text.DecimalFormat;
import java.util.List;

public class RechargeFlowInfoAdapter extends BaseQuickAdapter<RechargeBean.FlowlistBean, BaseViewHolder> {

    private boolean selected = false;

    public RechargeFlowInfoAdapter(int layoutResId, List<RechargeBean.FlowlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean.FlowlistBean item) {
        TextView tvRechargeValue = helper.getView(R.id.tv_recharge_value);
        TextView tvRechargePrice = helper.getView(R.id.tv_recharge_price);
        TextView tvRechargeFailure = helper.getView(R.id.tv_recharge_failure);
        tvRechargeValue.setText(item.getPackage_name());
        // The pattern always keeps two decimals, so a price of 10 shows as 10.00 and 9.5 as 9.50,
        // before the price label and currency unit are added.
        DecimalFormat fnum = new DecimalFormat("0.00");
        String price = fnum.format(item.getPrice());
        tvRechargePrice.setText("售价: " + price + "元 ");
        tvRechargeFailure.setText("月底失效");
        LinearLayout llRecharge = helper.getView(R.id.ll_recharge);
        // Both branches set the background and all three text colors, so a recycled cell never
        // keeps the style of the previous state.
        if (selected) {
            llRecharge.setBackgroundResource(R.drawable.shape_theme_recharge);
            tvRechargeValue.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
            tvRechargePrice.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
            tvRechargeFailure.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
        } else {
            llRecharge.setBackgroundResource(R.drawable.shape_theme_recharge_gray);
            tvRechargeValue.setTextColor(ContextCompat.getColor(mContext, R.color.black999));
            tvRechargePrice.setTextColor(ContextCompat.getColor(mContext, R.color.black999));
            tvRechargeFailure.setTextColor(ContextCompat.getColor(mContext, R.color.black999));
        }
    }

    public void setSelected(boolean selected) {
        // Returning early when the value is unchanged skips a full redraw.
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        notifyDataSetChanged();
    }
}
