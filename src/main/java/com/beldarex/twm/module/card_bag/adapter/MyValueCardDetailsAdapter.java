/*
 * Shows a stored-value card's usage log in a list view: setData hands over the month's entries,
 * getCount sizes the list from them, and getView writes remark, time, amount spent and balance
 * into each row.
 */
package com.beldarex.twm.module.card_bag.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.card_bag.MyValueCardDetailsBean;

import java.util.List;

/**
 * One row per use of a stored-value card in the chosen month.
 */
public class MyValueCardDetailsAdapter<T> extends BaseAdapter {
    private Activity activity;
    private List<MyValueCardDetailsBean.storeCardUselog> data;

    public MyValueCardDetailsAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * This only stores the list, with no notifyDataSetChanged call, so rows change only when the
     * caller triggers a redraw or sets the adapter on the list afterwards.
     */
    public void setData(List<MyValueCardDetailsBean.storeCardUselog> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public MyValueCardDetailsBean.storeCardUselog getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows keep their ViewHolder in the tag, so the layout is inflated and searched
        // only for new rows.
        if (view == null) {
            view = View.inflate(activity, R.layout.item_value_card_uselog, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MyValueCardDetailsBean.storeCardUselog log = data.get(position);
        holder.tv_type.setText(log.getRemark());
        // Time and weekday are joined by one space: "10:30" and "周一" give "10:30 周一".
        holder.tv_time.setText(log.getCreate_time() + " " + log.getWeek());
        // The amount is shown as the bean gives it, with a minus sign in front: "25.00" gives
        // "-25.00".
        holder.tv_money.setText("-" + log.getConsumption_price());
        // The remaining balance gets a prefix, so "75.00" shows as "余额：75.00".
        holder.tv_balance.setText("余额：" + log.getSurplus_price());
        return view;
    }

    static class ViewHolder {
        TextView tv_type;
        TextView tv_time;
        TextView tv_money;
        TextView tv_balance;

        ViewHolder(View view) {
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_balance = (TextView) view.findViewById(R.id.tv_balance);
        }
    }
}
