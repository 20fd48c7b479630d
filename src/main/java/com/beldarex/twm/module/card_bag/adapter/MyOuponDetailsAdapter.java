/*
 * Feeds a list view with the shops where a coupon applies: setDetails stores the list and asks for
 * a redraw, getCount sizes the list from it, and getView fills each row through a ViewHolder kept
 * in the row's tag.
 */
package com.beldarex.twm.module.card_bag.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.card_bag.MyCouponDetalisBean;

import java.util.List;

/**
 * The shops where one coupon can be used: name, address, and whether it needs given goods
 * (applicable_commodity other than "0").
 */
public class MyOuponDetailsAdapter<T> extends BaseAdapter {
    private Activity activity;
    private List<MyCouponDetalisBean> details;

    public MyOuponDetailsAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The list is kept by reference, and notifyDataSetChanged makes the list view call getCount
     * and getView again.
     */
    public void setDetails(List<MyCouponDetalisBean> details) {
        this.details = details;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Until setDetails runs, the list is null and the view shows no rows.
        return details == null ? 0 : details.size();
    }

    @Override
    public MyCouponDetalisBean getItem(int position) {
        // There is no null check here, so only call it for positions below getCount.
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is no row to recycle, so the layout is inflated and its holder
        // stored as the tag; recycled rows reuse the tag and skip the findViewById lookups.
        if (view == null) {
            view = View.inflate(activity, R.layout.item_my_coupon_shop, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_name.setText(details.get(position).getName());
        holder.tv_address.setText(details.get(position).getDetails());
        // Putting the literal first means a null applicable_commodity shows 指定商品可用 instead of
        // failing: "0" gives 全部商品可用, "3" or null gives 指定商品可用.
        holder.tv_type.setText("0".equals(details.get(position).getApplicable_commodity()) ? "全部商品可用" : "指定商品可用");
        return view;
    }

    static class ViewHolder {
        TextView tv_name;
        TextView tv_address;
        TextView tv_type;

        ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
        }
    }
}
