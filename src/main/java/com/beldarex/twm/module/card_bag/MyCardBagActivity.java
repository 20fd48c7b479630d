/*
 * Card-wallet screen with two tabs, stored cards and coupons, each backed by a fragment in a
 * ViewPager. Header clicks call selectTab to recolor the labels and toggle the underline
 * indicators, then move the pager to the same index. The pager adapter and page-change listener
 * are both built with this activity. A returned result with request code 0 and result code 0 is
 * re-posted as a sticky EventBus string.
 */
package com.beldarex.twm.module.card_bag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.module.card_bag.my_card_bag.CardBagFragment;
import com.beldarex.twm.module.card_bag.my_card_bag.MyCouponFragment;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.ui.ToolbarActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的卡包
 */
public class MyCardBagActivity extends ToolbarActivity {

    private TextView cardTabText;
    private TextView orderTabText;
    private View cardTabIndicator;
    private View orderTabIndicator;
    private LinearLayout cardTabLayout;
    private LinearLayout orderTabLayout;
    private ViewPager viewPager;
    private CardBagFragment cardFragment;
    private MyCouponFragment couponFragment;
    /**
     * Index 0 is the card fragment and index 1 the coupon fragment, matching the indices used by
     * selectTab and onClick.
     */
    List<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card_bag;
    }

    @Override
    protected void initViews() {

        titleView.setTextColor(getResources().getColor(R.color.black333));
        titleView.setTextSize(18f);
        titleView.setText("我的卡包");

        cardTabLayout = findViewById(R.id.ll_card);
        orderTabLayout = findViewById(R.id.ll_order);
        cardTabText = findViewById(R.id.tv_card);
        orderTabText = findViewById(R.id.tv_order);

        cardTabIndicator = findViewById(R.id.view_card);
        orderTabIndicator = findViewById(R.id.view_order);

        viewPager = findViewById(R.id.viewpager);

        cardTabLayout.setOnClickListener(this);
        orderTabLayout.setOnClickListener(this);
        // The list is filled before the adapter that receives this activity is attached.
        fragments = new ArrayList<>();

        cardFragment = new CardBagFragment();
        couponFragment = new MyCouponFragment();

        fragments.add(cardFragment);
        fragments.add(couponFragment);
        viewPager.setCurrentItem(0);
        viewPager.setAdapter(new MyCardBagPagerAdapter(this, getSupportFragmentManager()));
        viewPager.setOnPageChangeListener(new MyCardBagPageChangeListener(this));

        // Highlights the first tab to match the pager's starting page.
        selectTab(0);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Header state is updated first, then the pager is moved to the same index.
            case R.id.ll_card:
                selectTab(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_order:
                selectTab(1);
                viewPager.setCurrentItem(1);
                break;

        }
    }

    /**
     * Any index other than 0 selects the second tab, so selectTab(5) highlights the coupon tab.
     * The chosen label gets the highlight color and the other reverts to the normal black.
     */
    final void selectTab(final int index) {
        TextView normalText, selectedText;
        if (index == 0) {
            selectedText = cardTabText;
            normalText = orderTabText;
            cardTabIndicator.setVisibility(View.VISIBLE);
            orderTabIndicator.setVisibility(View.GONE);
        } else {
            selectedText = orderTabText;
            normalText = cardTabText;
            cardTabIndicator.setVisibility(View.GONE);
            orderTabIndicator.setVisibility(View.VISIBLE);
        }
        selectedText.setTextColor(getResources().getColor(R.color.shop_balance_one_tip));
        normalText.setTextColor(getResources().getColor(R.color.black333));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of 0 is Activity.RESULT_CANCELED. Only that result with request code 0
        // posts the sticky "1", which stays on the bus for subscribers that register later.
        if (requestCode == 0 && resultCode == 0) {
            EventBus.getDefault().postSticky("1");
        }
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

}
