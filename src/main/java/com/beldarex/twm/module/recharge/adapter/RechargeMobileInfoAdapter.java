/*
 * Binds each phone top-up option to a grid cell with its package name and a price line with two
 * decimals. Like the flow adapter, it keeps one selected flag for all cells that picks theme or
 * gray colors. setSelected redraws the list only when the flag changes.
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

public class RechargeMobileInfoAdapter extends BaseQuickAdapter<RechargeBean.PhonelistBean, BaseViewHolder> {

    private boolean selected = false;

    public RechargeMobileInfoAdapter(int layoutResId, List<RechargeBean.PhonelistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBean.PhonelistBean item) {
        TextView tvRechargeValue = helper.getView(R.id.tv_recharge_value);
        TextView tvRechargePrice = helper.getView(R.id.tv_recharge_price);
        // The failure view is only recolored here and never given text, so it shows whatever text
        // its layout defines.
        TextView tvRechargeFailure = helper.getView(R.id.tv_recharge_failure);
        tvRechargeValue.setText(item.getPackage_name());
        DecimalFormat fnum = new DecimalFormat("0.00");
        // For example, a price of 30 becomes 30.00 and 49.9 becomes 49.90 before the label and
        // unit are added.
        String price = fnum.format(item.getPrice());
        tvRechargePrice.setText("售价: " + price + "元 ");
        LinearLayout llRecharge = helper.getView(R.id.ll_recharge);
        // Both branches set every styled property, so recycled cells always match the current
        // flag.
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
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        notifyDataSetChanged();
    }
}
