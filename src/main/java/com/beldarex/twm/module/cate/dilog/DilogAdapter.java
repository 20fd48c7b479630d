/*
 * Feeds the stored-value card list to the selection dialog's ListView. getView reuses row views
 * through a ViewHolder kept as the view tag and fills in the card name and remaining balance. It
 * greys out cards whose effective status is "1" and shows a status label for them. Each bind
 * attaches a fresh CardClickListener that reads cards and listener directly from this adapter.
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

public class DilogAdapter<T> extends BaseAdapter {

    /**
     * Package-visible so CardClickListener can read and update items; null until setCards, and
     * getCount reports 0 until then.
     */
    List<OrderBean.storedCardList> cards;
    private Activity activity;
    OnCardSelectListener listener;


    public DilogAdapter(Activity activity, OnCardSelectListener onCardSelectListener) {
        this.activity = activity;
        listener = onCardSelectListener;

    }


    /**
     * Stores the caller's list reference itself, so checked flags set later land in that same
     * list.
     */
    public void setCards(List<OrderBean.storedCardList> _cards) {
        this.cards = _cards;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return cards == null ? 0 : cards.size();

    }

    @Override
    public OrderBean.storedCardList getItem(int position) {

        return cards.get(position);

    }

    @Override
    public long getItemId(int position) {

        // Every row reports id 0, so item ids carry no identity.
        return 0;

    }

    public interface OnCardSelectListener {
        void onCardSelected(View currentView, String cardId, String cardName, String cardPrice);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Inflates only when the ListView offers no recycled row; a recycled row already carries
        // its ViewHolder as its tag.
        if (convertView == null) {

            convertView = View.inflate(activity, R.layout.item_dilog, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }
        holder.tv_title.setText(cards.get(position).getCard_name());
        holder.tv_yue.setText("( 剩余" + cards.get(position).getSurplus_price() + " )");
        // Both branches set colours, drawable and status visibility, so a recycled row loses the
        // look of the card it showed before.
        if (cards.get(position).getEffective_status().equals("1")) {
            holder.tv_title.setTextColor(activity.getResources().getColor(R.color.grey_color3));
            holder.tv_yue.setTextColor(activity.getResources().getColor(R.color.grey_color3));
            holder.checkBox.setButtonDrawable(activity.getResources().getDrawable(R.drawable.card_selected_gray));
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.tv_status.setText("余额不足");
            holder.tv_status.setTextColor(activity.getResources().getColor(R.color.grey_color3));
        } else {
            holder.tv_status.setVisibility(View.GONE);
            holder.tv_title.setTextColor(activity.getResources().getColor(R.color.black333));
            holder.tv_yue.setTextColor(activity.getResources().getColor(R.color.black333));
            holder.checkBox.setButtonDrawable(activity.getResources().getDrawable(R.drawable.checkbox_style));
        }
        // A new listener on each bind ties the checkbox to the current position, not to the
        // position the recycled row first showed.
        holder.checkBox.setOnClickListener(new CardClickListener(this, holder,position));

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
