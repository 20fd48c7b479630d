/*
 * Lists the user's coupons for a ListView. setCoupons swaps in a new list and redraws. getView
 * reuses rows through a ViewHolder kept in each view's tag, and fills title, shop, validity period
 * and the action button. For an unused coupon, the button gets a CouponUseClickListener holding
 * this adapter and the row position. The listener reads coupons and listener from here when
 * tapped, so both fields are package-private.
 */
package com.beldarex.twm.module.card_bag.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.card_bag.MyStoredCouponListBean;

import java.util.List;

/**
 * 我的优惠券列表. Each entry's status ("0" unused, "1" used, "2" expired) picks the row's button;
 * only unused coupons report a tap on it through OnCouponUseListener.
 */
public class MyOuponAdapter extends BaseAdapter {

    OnCouponUseListener listener;
    /**
     * Null until setCoupons is called; getCount returns 0 then, so no rows are asked for.
     */
    List<MyStoredCouponListBean.myStoredCouponList> coupons;
    private Activity activity;

    public MyOuponAdapter(Activity activity, OnCouponUseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The list is held, not copied, so later changes to it show after the next
     * notifyDataSetChanged.
     */
    public void setCoupons(List<MyStoredCouponListBean.myStoredCouponList> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public MyStoredCouponListBean.myStoredCouponList getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids can't tell coupons apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled row is offered; otherwise the holder stored in the tag is
        // reused.
        if (view == null) {
            view = View.inflate(activity, R.layout.item_my_coupon, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MyStoredCouponListBean.myStoredCouponList coupon = coupons.get(position);
        holder.tv_title.setText(coupon.getCoupon_name());
        holder.tv_shop_name.setText(coupon.getShop_name());
        // With start a and end b this shows 有效期：a至b.
        holder.tv_time.setText("有效期：" + coupon.getStart_time() + "至" + coupon.getEnd_time());
        if ("0".equals(coupon.getStatus())) {
            holder.tv_use.setText("立即使用");
            // A new listener for each bind carries this row's position, so a recycled row never
            // reports an old position.
            holder.tv_use.setOnClickListener(new CouponUseClickListener(this, position));
        } else {
            // Any status other than "0" and "1" shows 已过期.
            holder.tv_use.setText("1".equals(coupon.getStatus()) ? "已使用" : "已过期");
            // Cleared so a recycled row that once showed an unused coupon can't report taps.
            holder.tv_use.setOnClickListener(null);
        }
        return view;
    }

    /**
     * Implemented by MyCouponFragment, which loads the shops where the coupon can be used.
     */
    public interface OnCouponUseListener {
        /**
         * CouponUseClickListener passes the coupon id in code_url and the user's coupon id in
         * coupon_user_id.
         */
        void onCouponClick(View v, String code_url, String coupon_user_id);
    }

    static class ViewHolder {
        TextView tv_title;
        TextView tv_shop_name;
        TextView tv_time;
        TextView tv_use;

        /**
         * Looks up the four views once per inflated row, so rebinding a recycled row needs no
         * lookups.
         */
        ViewHolder(View view) {
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_use = (TextView) view.findViewById(R.id.tv_use);
        }
    }
}
