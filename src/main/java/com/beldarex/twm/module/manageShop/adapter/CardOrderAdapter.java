/*
 * Shows stored-value card orders in a list, one row per entry passed to setOrders. getView reuses
 * rows through a ViewHolder kept in the view's tag and copies six order fields into the row's text
 * views. Only the order code gets a prefix, 订单号 (order number). Rows carry no click handling, and
 * the list shows nothing until setOrders receives a non-null list.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.manageShop.ValueCardOrderBean.storedCardOrderList;

import java.util.List;

public class CardOrderAdapter<T> extends BaseAdapter {
    private Activity context;
    private List<storedCardOrderList> orders;

    static class ViewHolder {
        @BindView(R.id.tv_balance)
        //余额
                TextView tv_balance;
        @BindView(R.id.tv_card_name)
        //卡名称
                TextView tv_card_name;
        @BindView(R.id.tv_date)
        //消费日期
                TextView tv_date;
        @BindView(R.id.tv_id)
        //手机号
                TextView tv_id;
        @BindView(R.id.tv_money)
        //消费金额
                TextView tv_money;
        @BindView(R.id.tv_name)
        //订单号
                TextView tv_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public CardOrderAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself and triggers a redraw. A null list makes getCount return 0.
     */
    public void setOrders(List<storedCardOrderList> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.orders == null ? 0 : this.orders.size();
    }

    public storedCardOrderList getItem(int position) {
        return this.orders.get(position);
    }

    /**
     * All rows share id 0.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled one is offered. The holder travels in the view's
        // tag, so later binds skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.item_valuecard_order, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Values are shown exactly as the bean getters return them. The balance, amount and date
        // get no label or formatting here.
        viewHolder.tv_balance.setText(this.orders.get(position).getSurplus_price());
        viewHolder.tv_card_name.setText(this.orders.get(position).getCard_name());
        viewHolder.tv_name.setText("订单号：" + this.orders.get(position).getStore_order_code());
        viewHolder.tv_id.setText(this.orders.get(position).getMobile());
        viewHolder.tv_date.setText(this.orders.get(position).getCreate_time());
        viewHolder.tv_money.setText(this.orders.get(position).getConsumption_price());
        return convertView;
    }
}
