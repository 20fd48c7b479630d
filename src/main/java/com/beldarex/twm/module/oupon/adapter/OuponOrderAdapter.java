/*
 * Lists stored coupon orders in a list view: setOrderList replaces the list and asks for a redraw,
 * getCount sizes the list from it, and getView writes each order's coupon name, order code, shop,
 * address and time into a recycled row.
 */
package com.beldarex.twm.module.oupon.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.oupon.OuponOrderBean;

import java.util.List;

/**
 * One stored coupon order per row.
 */
public class OuponOrderAdapter extends BaseAdapter {
    private Activity activity;
    private List<OuponOrderBean.storedCouponOrderList> orderList;

    public OuponOrderAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The list is kept by reference and notifyDataSetChanged makes the view read it again; to
     * change rows, pass a new list.
     */
    public void setOrderList(List<OuponOrderBean.storedCouponOrderList> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, before the first setOrderList, shows no rows.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public OuponOrderBean.storedCouponOrderList getItem(int position) {
        // There is no null check, so positions must be below getCount.
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row has id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // A new row is inflated and its ViewHolder stored as the tag; recycled rows reuse the
            // tag and skip the lookups.
            view = View.inflate(activity, R.layout.item_coupon_order, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The order is read once here and feeds all five text views.
        OuponOrderBean.storedCouponOrderList order = orderList.get(position);
        holder.tv_title.setText(order.getCoupon_name());
        // The order code gets a label in front, so code "A1001" shows as "订单号：A1001".
        holder.tv_name.setText("订单号：" + order.getCoupon_order_code());
        holder.tv_shop_name.setText(order.getShop_name());
        holder.tv_address.setText(order.getDetailed_address());
        // create_time is shown as the bean gives it, with no formatting.
        holder.tv_date.setText(order.getCreate_time());
        return view;
    }

    static class ViewHolder {
        TextView tv_title;
        TextView tv_name;
        TextView tv_shop_name;
        TextView tv_address;
        TextView tv_date;

        ViewHolder(View view) {
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_shop_name = (TextView) view.findViewById(R.id.tv_shop_name);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_date = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}
