/*
 * Feeds the coupon list to the selection dialog's ListView, using the same row layout and
 * ViewHolder pattern as the card adapter. Each getView shows only the coupon name, hides the
 * balance and status views and restores the checkbox from the coupon's checked flag. It then
 * attaches a CouponClickListener that writes back into coupons and calls listener.
 */
package com.beldarex.twm.module.cate.dilog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.store.OrderBean;

import java.util.List;

public class DilogAdapter2<T> extends BaseAdapter {

    /**
     * Package-visible for CouponClickListener; null until setCoupons, and getCount reports 0 until
     * then.
     */
    List<OrderBean.storedCouponList> coupons;
    private Activity activity;
    OnCouponSelectListener listener;

    public DilogAdapter2(Activity activity, OnCouponSelectListener onCouponSelectListener) {
        this.activity = activity;
        listener = onCouponSelectListener;

    }


    public void setCoupons(List<OrderBean.storedCouponList> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return coupons == null ? 0 : coupons.size();

    }

    @Override
    public OrderBean.storedCouponList getItem(int position) {

        return coupons.get(position);

    }

    @Override
    public long getItemId(int position) {

        return 0;

    }

    public interface OnCouponSelectListener {
        void onCouponSelected(View currentView, String couponId, String couponName);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            convertView = View.inflate(activity, R.layout.item_dilog, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }
        // Rebuilt on every bind so a recycled row reports the position it currently shows.
        holder.checkBox.setOnClickListener(new CouponClickListener(this, holder, position));
        holder.tv_title.setText(coupons.get(position).getCoupon_name());
        // Hidden on each bind because this adapter fills in neither view of the shared layout.
        holder.tv_yue.setVisibility(View.GONE);
        holder.tv_status.setVisibility(View.GONE);
        // Restores the check state from the model so a recycled row does not keep the previous
        // coupon's tick.
        holder.checkBox.setChecked(coupons.get(position).isChecked());
        return convertView;

    }

    static class ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_yue)
        TextView tv_yue;
        @BindView(R.id.tv_status)
        TextView tv_status;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
