/*
 * Fills a list with stored-value card rows, one per entry in the list given to setCards. getView
 * reuses recycled rows through a ViewHolder kept in each row's tag. For each card it picks labels,
 * colours and backgrounds from two status strings: the sale status and the validity status. Taps
 * on a row's two action labels go to CardItemClickListener and CardActionClickListener objects,
 * built with this adapter and the row position. The adapter holds the two callbacks passed to its
 * constructor, both of which CardFragment implements.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.manageShop.ValueCardBean.storedCardList;

import java.util.List;

public class CardAdapter<T> extends BaseAdapter {
    /**
     * Null until setCards is first called. getCount treats null as empty, while getItem and
     * getView read the list directly.
     */
    List<storedCardList> cards;
    OnRecordsClickListener recordsListener;
    OnUpDownClickListener upDownListener;
    private Activity context;
    private int lastPosition = -1;
    private int pendingPosition = -1;
    private int selectedPosition = -1;

    /**
     * CardFragment implements this by opening the records screen for the given card id.
     */
    public interface OnRecordsClickListener {
        void onRecordsClick(View view, String cardId);
    }

    /**
     * statusText is the label of the action to confirm. CardFragment.updateStatus sends status 1
     * only when this label equals 下架, so the label text also carries the requested status.
     */
    public interface OnUpDownClickListener {
        void onUpDownClick(View view, String statusText, String cardId);
    }

    static class ViewHolder {
        @BindView(R.id.ll_background)
        LinearLayout ll_background;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;
        @BindView(R.id.tv_down_up)
        TextView tv_down_up;
        @BindView(R.id.tv_indate)
        TextView tv_indate;
        @BindView(R.id.tv_look)
        TextView tv_look;
        @BindView(R.id.tv_sales)
        TextView tv_sales;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_up_down)
        TextView tv_up_down;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public CardAdapter(Activity context, OnUpDownClickListener upDownListener, OnRecordsClickListener recordsListener) {
        this.context = context;
        this.upDownListener = upDownListener;
        this.recordsListener = recordsListener;
    }

    /**
     * Keeps the given list reference itself and asks the list view to redraw. Later changes to
     * that same list only appear after another notify.
     */
    public void setCards(List<storedCardList> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    /**
     * Returns 0 before any list is set, so the list view requests no rows.
     */
    public int getCount() {
        return this.cards == null ? 0 : this.cards.size();
    }

    public storedCardList getItem(int position) {
        return this.cards.get(position);
    }

    /**
     * Every row reports id 0, so ids do not distinguish rows.
     */
    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is on offer. A new row is inflated and its
        // holder stored as the tag, which the cast in the else branch relies on.
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.item_valuecard, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_title.setText(this.cards.get(position).getCard_name());
        // Sale status "1" shows 下架 (take off sale) on tv_up_down and 上架 (put on sale) on
        // tv_down_up. Any other value swaps the two labels.
        if (this.cards.get(position).getUpdown_status().equals("1")) {
            viewHolder.tv_up_down.setText("下架");
            viewHolder.tv_down_up.setText("上架");
        } else {
            viewHolder.tv_up_down.setText("上架");
            viewHolder.tv_down_up.setText("下架");
        }
        // The prefixes read 销量 (sales), 创建时间 (creation time) and 有效期至 (valid until).
        viewHolder.tv_sales.setText("销量：" + this.cards.get(position).getSale_number());
        viewHolder.tv_create_time.setText("创建时间：" + this.cards.get(position).getCreate_time());
        viewHolder.tv_indate.setText("有效期至：" + this.cards.get(position).getEffective_date());
        // Validity status "0" keeps tv_down_up visible (0 is View.VISIBLE) and styles the row by
        // sale status. Status "1" gets the off background with dark grey action text and white
        // details; any other status gets the normal background with coloured text.
        if (this.cards.get(position).getEffective_status().equals("0")) {
            viewHolder.tv_down_up.setVisibility(0);
            if (this.cards.get(position).getUpdown_status().equals("1")) {
                viewHolder.ll_background.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg_off));
                viewHolder.tv_look.setBackground(this.context.getResources().getDrawable(R.drawable.shape_card_look2));
                viewHolder.tv_down_up.setTextColor(Color.rgb(51, 51, 51));
                viewHolder.tv_up_down.setTextColor(Color.rgb(51, 51, 51));
                viewHolder.tv_sales.setTextColor(Color.rgb(255, 255, 255));
                viewHolder.tv_create_time.setTextColor(Color.rgb(255, 255, 255));
                viewHolder.tv_indate.setTextColor(Color.rgb(255, 255, 255));
            } else {
                viewHolder.tv_up_down.setTextColor(Color.rgb(255, 242, 31));
                viewHolder.ll_background.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg));
                viewHolder.tv_look.setBackground(this.context.getResources().getDrawable(R.drawable.shape_card_look));
                viewHolder.tv_down_up.setTextColor(Color.rgb(238, 57, 99));
                viewHolder.tv_sales.setTextColor(Color.rgb(255, 220, 207));
                viewHolder.tv_create_time.setTextColor(Color.rgb(255, 220, 207));
                viewHolder.tv_indate.setTextColor(Color.rgb(255, 220, 207));
            }
        } else {
            // Any other validity status uses the off styling, hides tv_down_up (8 is View.GONE)
            // and replaces tv_up_down's text with 已过期 (expired), overriding the label set above.
            // Every branch sets the visibility and colours again because a recycled row keeps
            // whatever the previous card set.
            viewHolder.ll_background.setBackground(this.context.getResources().getDrawable(R.drawable.card_bg_off));
            viewHolder.tv_look.setBackground(this.context.getResources().getDrawable(R.drawable.shape_card_look2));
            viewHolder.tv_down_up.setTextColor(Color.rgb(51, 51, 51));
            viewHolder.tv_down_up.setVisibility(8);
            viewHolder.tv_sales.setTextColor(Color.rgb(255, 255, 255));
            viewHolder.tv_create_time.setTextColor(Color.rgb(255, 255, 255));
            viewHolder.tv_indate.setTextColor(Color.rgb(255, 255, 255));
            viewHolder.tv_up_down.setText("已过期");
            viewHolder.tv_up_down.setTextColor(Color.rgb(51, 51, 51));
        }
        // New listeners are attached on every bind, so a recycled row reports its current position
        // instead of the one it was built for.
        viewHolder.tv_down_up.setOnClickListener(new CardItemClickListener(this, viewHolder, position));
        viewHolder.tv_look.setOnClickListener(new CardActionClickListener(this, position));
        return convertView;
    }
}
