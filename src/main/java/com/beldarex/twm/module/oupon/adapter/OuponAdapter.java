/*
 * Feeds a ListView with coupon rows built from OuponBean.storedCouponList entries. setCouponList
 * swaps in the whole list and asks the list to redraw. getView then reuses or inflates an
 * item_ouponlist row, fills its labels from the entry, and paints one of two colour schemes chosen
 * by the entry's effective status. Each row's look-shop button gets a click listener built from
 * this adapter and the row position.
 */
package com.beldarex.twm.module.oupon.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.oupon.OuponBean;

import java.util.List;

public class OuponAdapter<T> extends BaseAdapter {

    /**
     * Receives look-shop taps. CouponListFragment passes itself here.
     */
    OnLookShopListener listener;
    /**
     * Stays null until setCouponList runs, and getCount treats null as an empty list.
     */
    List<OuponBean.storedCouponList> couponList;
    private Activity activity;

    public OuponAdapter(Activity activity,OnLookShopListener l) {
        this.activity = activity;
        this.listener = l;
    }

    public void setCouponList(List<OuponBean.storedCouponList> couponList) {
        this.couponList = couponList;
        // Makes the ListView call getCount and getView again for the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return couponList == null? 0 : couponList.size();
    }

    @Override
    public OuponBean.storedCouponList getItem(int position) {
        return couponList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the ListView gets no distinct ids to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means no recycled row is available, so a row is inflated and its holder is
        // stored in the tag. Otherwise the holder already in the recycled view's tag is reused.
        if (view == null) {
            view = View.inflate(activity, R.layout.item_ouponlist, null);
            holder = new ViewHolder(view);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Every text field is rewritten on each call because a recycled row still holds the
        // previous coupon's values.
        holder.tv_title.setText(couponList.get(position).getCoupon_name());
        holder.tv_volumes.setText("发放量："+couponList.get(position).getCoupon_number());
        holder.tv_usage_amount.setText("使用量："+couponList.get(position).getUse_number());
        holder.tv_creation_time.setText("创建时间："+couponList.get(position).getCreate_time());
        holder.tv_begin_time.setText("开始时间："+couponList.get(position).getStart_time());
        holder.tv_end_time.setText("截止时间："+couponList.get(position).getEnd_time());
        holder.tv_card_money.setText(couponList.get(position).getApplicable_value()+"元");

        // Status "0" picks the bright scheme with the 未过期 label, and any other value picks the
        // grey scheme with 已过期. Both branches set the same backgrounds and text colours, so a
        // recycled row never keeps colours from the other scheme.
        if (couponList.get(position).getEffective_status().equals("0")){
            holder.ll_background.setBackground(activity.getResources().getDrawable(R.drawable.coupon_bg));
            holder.tv_look_shop.setBackground(activity.getResources().getDrawable(R.drawable.shape_oupon_look));
            holder.tv_look_shop.setTextColor(Color.rgb(239,59,98));
            holder.tv_is_late.setTextColor(Color.rgb(0xff, 0xf2, 0x1f));
            holder.tv_is_late.setText("未过期");

            // Fully used coupons show the usage count in red
            if (couponList.get(position).getCoupon_number().equals(couponList.get(position).getUse_number())){
                // Index 4 skips the four-character label written above, so only the count turns
                // red. For a use number of 12 the text has length 6, and the span covers indexes 4
                // to 6.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(holder.tv_usage_amount.getText().toString());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                spannableStringBuilder.setSpan(foregroundColorSpan,4,holder.tv_usage_amount.getText().toString().length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                holder.tv_usage_amount.setText(spannableStringBuilder);
                // The base text colour applies to the label, and the red span overrides it only
                // for the count.
                holder.tv_usage_amount.setTextColor(Color.rgb(0xff, 0xdc, 0xcf));
            }else {
                holder.tv_usage_amount.setTextColor(Color.rgb(0xff, 0xdc, 0xcf));
            }

            holder.tv_volumes.setTextColor(Color.rgb(0xff, 0xdc, 0xcf));
            holder.tv_indate.setTextColor(Color.rgb(0xff, 0xdc, 0xcf));
            holder.tv_card_money.setTextColor(Color.rgb(0xff, 0xdc, 0xcf));
        }else {
            holder.ll_background.setBackground(activity.getResources().getDrawable(R.drawable.coupon_bg_off));
            holder.tv_look_shop.setBackground(activity.getResources().getDrawable(R.drawable.shape_oupon_look2));
            holder.tv_look_shop.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            holder.tv_is_late.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            holder.tv_is_late.setText("已过期");
            holder.tv_volumes.setTextColor(Color.rgb(0xff, 0xff, 0xff));
            holder.tv_indate.setTextColor(Color.rgb(0xff, 0xff, 0xff));
            holder.tv_card_money.setTextColor(Color.rgb(0xff, 0xff, 0xff));

            holder.tv_usage_amount.setTextColor(Color.rgb(255,255,255));
        }
        // A new listener is built on each bind, so it carries this call's position rather than the
        // one the recycled row showed before.
        holder.tv_look_shop.setOnClickListener(new OuponItemClickListener(this, position));
        return view;
    }
    /**
     * Callback for the look-shop button. It receives the tapped view and a string id.
     */
    public interface OnLookShopListener{
        void onLookShopClick(View v, String id);
    }
    /**
     * Holds a row's views, so lookups happen once per inflated row. ButterKnife.bind in the
     * constructor fills the annotated fields.
     */
    static class ViewHolder {
        @BindView(R.id.tv_look_shop)
        TextView tv_look_shop;
        @BindView(R.id.tv_is_late)
        TextView tv_is_late;
        @BindView(R.id.ll_background)
        RelativeLayout ll_background;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_volumes)
        TextView tv_volumes;
        @BindView(R.id.tv_usage_amount)
        TextView tv_usage_amount;
        @BindView(R.id.tv_creation_time)
        TextView tv_creation_time;
        @BindView(R.id.tv_begin_time)
        TextView tv_begin_time;
        @BindView(R.id.tv_end_time)
        TextView tv_end_time;
        @BindView(R.id.tv_card_money)
        TextView tv_card_money;
        @BindView(R.id.tv_indate)
        TextView tv_indate;
        @BindView(R.id.rl_charge)
        RelativeLayout rl_charge;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
