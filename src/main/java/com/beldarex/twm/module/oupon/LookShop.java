/*
 * Shows the chosen shops as two swipeable pages under a two-tab header. initViews builds both page
 * fragments, gives the pager an adapter and a page-change listener that are built with this
 * activity, and highlights the first tab. Tab taps and selectTab keep the highlighted label, the
 * underline indicator and the toolbar's right view in step with the visible page.
 */
package com.beldarex.twm.module.oupon;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.module.oupon.coupon.ShopList2Fragment;
import com.beldarex.twm.module.oupon.coupon.ShopListFragment;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.ui.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

public class LookShop extends ToolbarActivity {

    private LinearLayout cardLayout, orderLayout;
    private TextView grantText, useText;
    private View cardIndicator, orderIndicator;
    private ViewPager viewPager;


    private ShopListFragment cardFragment;
    private ShopList2Fragment shopListFragment;
    /**
     * Package-visible list of the pages in tab order, filled in initViews before the adapter is
     * created with this activity.
     */
    List<BaseFragment> fragments;

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oupon_shoplist;
    }

    @Override
    protected void initViews() {
        titleView.setTextColor(getResources().getColor(R.color.black333));
        titleView.setTextSize(18);
        titleView.setText("已选店铺");
        cardLayout=findViewById(R.id.ll_card);
        orderLayout=findViewById(R.id.ll_order);
        grantText=findViewById(R.id.tv_grant);
        useText=findViewById(R.id.tv_use);
        cardIndicator=findViewById(R.id.view_card);
        orderIndicator=findViewById(R.id.view_order);
        viewPager=findViewById(R.id.viewpager);
        // Both tab rows send clicks to onClick below, which tells them apart by the ids ll_card
        // and ll_order.
        cardLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        fragments =new ArrayList<>();
        cardFragment =new ShopListFragment();
        shopListFragment =new ShopList2Fragment();
        // Insertion order fixes the page index: the first list is page 0 and the second is page 1,
        // matching the tab positions used in onClick and selectTab.
        fragments.add(cardFragment);
        fragments.add(shopListFragment);
        viewPager.setCurrentItem(0);
        viewPager.setAdapter(new LookShopPagerAdapter(this,getSupportFragmentManager()));
        viewPager.setOnPageChangeListener(new LookShopPageChangeListener(this));
        // Highlights tab 0 at start so the header matches the page the pager first shows.
        selectTab(0);
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }



    @Override
    public void onClick(View v) {
        // Each tab calls selectTab and moves the pager to its page; the right view's visibility
        // set here matches what selectTab already sets.
        switch (v.getId()){
            case R.id.ll_card:
                selectTab(0);
                rightView.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_order:
                selectTab(1);
                viewPager.setCurrentItem(1);
                rightView.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Position 0 highlights the first label and underline and shows the toolbar's right view; any
     * other value highlights the second tab and hides it. Both labels are recolored on every call,
     * so no earlier highlight lingers.
     */
    void selectTab(int position) {
        if (position==0) {
            rightView.setVisibility(View.VISIBLE);
            grantText.setTextColor(getResources().getColor(R.color.shop_balance_one_tip));
            cardIndicator.setVisibility(View.VISIBLE);
            orderIndicator.setVisibility(View.GONE);
            useText.setTextColor(getResources().getColor(R.color.black333));
        } else {
            rightView.setVisibility(View.GONE);
            useText.setTextColor(getResources().getColor(R.color.shop_balance_one_tip));
            cardIndicator.setVisibility(View.GONE);
            orderIndicator.setVisibility(View.VISIBLE);
            grantText.setTextColor(getResources().getColor(R.color.black333));
        }
    }
}
