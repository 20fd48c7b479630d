/*
 * Shows one stored-value card transaction in detail. It takes a parcelable list of storeCardUselog
 * entries and an index from the launching intent, which ValueCardItemClickListener supplies. It
 * then copies that entry's amount, order code, time, card code, remark, remaining balance and
 * coupon use into the text views bound in initViews. Nothing is loaded in initData, and clicks are
 * not handled.
 */
package com.beldarex.twm.module.card_bag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.card_bag.MyValueCardDetailsBean;
import com.welbevia.base.ui.ToolbarActivity;

import java.util.ArrayList;

public class MyValueCardOrderDetails extends ToolbarActivity {

    private TextView moneyView;
    private TextView timeView;
    private TextView cardNumberView;
    private TextView orderNumberView;
    private TextView typeView;
    private TextView jiaoyiMoneyView;
    private TextView balanceView;
    private TextView couponNameView;

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_order_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {

        titleView.setTextColor(getResources().getColor(R.color.black333));
        titleView.setTextSize(18);
        titleView.setText("储值卡订单详情");
        moneyView = (TextView) findViewById(R.id.tv_money);
        timeView = (TextView) findViewById(R.id.tv_time);
        cardNumberView = (TextView) findViewById(R.id.card_number);
        orderNumberView = (TextView) findViewById(R.id.tv_order_number);
        typeView = (TextView) findViewById(R.id.tv_type);
        jiaoyiMoneyView = (TextView) findViewById(R.id.tv_jiaoyi_money);
        balanceView = (TextView) findViewById(R.id.tv_balance);
        couponNameView = (TextView) findViewById(R.id.tv_coupon_name);

        // Position defaults to 0 when the extra is absent. Each list.get(position) below needs a
        // non-null list with more than position entries.
        ArrayList<MyValueCardDetailsBean.storeCardUselog> list = getIntent().getParcelableArrayListExtra("list");
        int position = getIntent().getIntExtra("position", 0);
        // The amount header shows the consumption price with a minus prefix, so "12.50" becomes
        // "-12.50". The transaction amount field below shows the same value unsigned.
        moneyView.setText("-" + list.get(position).getConsumption_price());
        jiaoyiMoneyView.setText(list.get(position).getConsumption_price());
        orderNumberView.setText(list.get(position).getStore_order_code());
        timeView.setText(list.get(position).getCreate_time());
        cardNumberView.setText(list.get(position).getStore_card_code());
        typeView.setText(list.get(position).getRemark());
        balanceView.setText(list.get(position).getSurplus_price());

        // A null or empty coupon name shows the fixed placeholder text. Otherwise the name is
        // wrapped in a sentence saying one such coupon was used.
        if (TextUtils.isEmpty(list.get(position).getCoupon_name())) {
            couponNameView.setText("无");
        } else {
            couponNameView.setText("使用" + list.get(position).getCoupon_name() + "优惠券一张");
        }

    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }

    @Override
    public void onClick(View view) {
    }
}
