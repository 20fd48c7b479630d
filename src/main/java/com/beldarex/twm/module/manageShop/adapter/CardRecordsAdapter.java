/*
 * Lists the users of one stored-value card, one row per entry passed to setRecords. Each row shows
 * nickname, mobile number, creation time and stored amount. Rows are recycled through a ViewHolder
 * kept in each view's tag, and a null list counts as empty.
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
import com.beldarex.twm.bean.manageShop.ValueCardRecordsBean.storedCardUserList;

import java.util.List;

public class CardRecordsAdapter<T> extends BaseAdapter {
    private Activity context;
    private List<storedCardUserList> records;
    private int lastPosition = -1;
    private int selectedPosition = -1;

    static class ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_id)
        TextView tv_id;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_name)
        TextView tv_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public CardRecordsAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Stores the list reference itself and triggers a redraw. Call this again whenever the list is
     * replaced by a different object.
     */
    public void setRecords(List<storedCardUserList> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.records == null ? 0 : this.records.size();
    }

    public storedCardUserList getItem(int position) {
        return this.records.get(position);
    }

    /**
     * Every row reports id 0.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh row is inflated and bound. A recycled row already carries its holder in the
        // tag, which the cast below depends on.
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.item_valuecard_records, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each bind overwrites all four fields, so no text from a previous record stays in a
        // recycled row.
        viewHolder.tv_name.setText(this.records.get(position).getNickname());
        viewHolder.tv_id.setText(this.records.get(position).getMobile());
        viewHolder.tv_date.setText(this.records.get(position).getCreate_time());
        viewHolder.tv_money.setText(this.records.get(position).getStore_price());
        return convertView;
    }
}
