/*
 * Shows a shop's stored-value card screen as two pages in a ViewPager: the card page and the card
 * order page. initViews reads shop_id, wires the two header layouts to onClick, fills the fragment
 * list and attaches an adapter and a page listener that both hold this activity. A header tap and
 * updateTabSelection keep the header colours and underline indicators matched to the page.
 */
package com.beldarex.twm.module.manageShop;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.module.manageShop.valuecard.CardFragment;
import com.beldarex.twm.module.manageShop.valuecard.CardOrderFragment;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.ui.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

/** 商家系统 — 店铺储值卡业务 */
public class StoredCardManagement extends ToolbarActivity {
    private TextView cardText;
    private LinearLayout cardLayout;
    /**
     * Package-visible so the pager adapter, which is built with this activity, can read the pages;
     * index 0 is the card fragment and index 1 the order fragment.
     */
    List<BaseFragment> fragments;// fragment的集合
    private View cardIndicator;
    private LinearLayout orderLayout;
    private TextView orderText;
    private View orderIndicator;
    private ViewPager viewPager;
    private CardFragment cardFragment;
    private CardOrderFragment orderFragment;
    /**
     * Public and taken from the "shop_id" String extra; it is null if that extra is missing or is
     * not a String.
     */
    public String shopId;

    /**
     * 更新TabBar的显示(只有当前界面才显示)
     */
    final void updateTabSelection(int position) {
        if (position == 0) {
            cardText.setTextColor(getResources().getColor(R.color.shop_balance_one_tip));
            cardIndicator.setVisibility(View.VISIBLE);
            orderIndicator.setVisibility(View.GONE);
            orderText.setTextColor(getResources().getColor(R.color.black333));
        } else {
            orderText.setTextColor(getResources().getColor(R.color.shop_balance_one_tip));
            cardIndicator.setVisibility(View.GONE);
            orderIndicator.setVisibility(View.VISIBLE);
            cardText.setTextColor(getResources().getColor(R.color.black333));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_management;
    }

    @Override
    protected void initViews() {
        shopId = getIntent().getStringExtra("shop_id");
        titleView.setTextColor(getResources().getColor(R.color.black333));
        titleView.setTextSize(18);
        titleView.setText("储值卡信息");
        cardLayout = findViewById(R.id.ll_card);
        orderLayout = findViewById(R.id.ll_order);
        cardText = findViewById(R.id.tv_card);
        orderText = findViewById(R.id.tv_order);
        cardIndicator = findViewById(R.id.view_card);
        orderIndicator = findViewById(R.id.view_order);
        viewPager = findViewById(R.id.viewpager);
        cardLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);

        // The list is filled before the adapter is made, since the adapter reads the pages through
        // this activity.
        fragments = new ArrayList<>();
        cardFragment = new CardFragment();
        orderFragment = new CardOrderFragment();
        fragments.add(cardFragment);
        fragments.add(orderFragment);
        viewPager.setCurrentItem(0);
        viewPager.setAdapter(new StoredCardPagerAdapter(this, getSupportFragmentManager()));
        viewPager.setOnPageChangeListener(new StoredCardPageChangeListener(this));
        updateTabSelection(0);
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }


    /**
     * Ids other than the two headers return early; the headers update first and then move the
     * pager to the chosen page.
     */
    @Override
    public void onClick(View v) {
        int position;
        int i = v.getId();
        if (i == R.id.ll_card) {
            position = 0;
        } else if (i == R.id.ll_order) {
            position = 1;
        } else {
            return;
        }
        updateTabSelection(position);
        viewPager.setCurrentItem(position);
    }
}
