/*
 * Hosts two tabs over a ViewPager, one for the coupon list fragment and one for the coupon order
 * fragment, with an add action in the toolbar's right text. Tab clicks and page scrolling both go
 * through updateTabs, which keeps tab colours, indicators and the add action in line with the
 * page; the add action shows only on the first tab. The add action starts UpLoadCouponActivity
 * with request code 0, and a 0/0 result posts a sticky "1" event through EventBus.
 */
package com.beldarex.twm.module.oupon;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.module.oupon.coupon.CouponListFragment;
import com.beldarex.twm.module.oupon.coupon.CouponOrderFragment;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.ui.ToolbarActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CouponManagementActivity extends ToolbarActivity {
    private LinearLayout cardTab;
    private LinearLayout orderTab;
    private TextView cardTabText;
    private TextView orderTabText;
    private View cardIndicator;
    private View orderIndicator;
    private ViewPager pager;

    List<BaseFragment>  fragments;
    private CouponListFragment cardFragment;
    private CouponOrderFragment orderFragment;

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_management;
    }

    @Override
    protected void initViews() {
        titleView.setTextColor(getResources().getColor(R.color.black333));
        titleView.setTextSize(18);
        titleView.setText("优惠券信息");
        rightView.setText("新增");
        rightView.setTextSize(14);
        // Routes the right text to onClick, whose toolbar_right case opens the upload screen.
        rightView.setOnClickListener(this);
        rightView.setTextColor(Color.rgb(253, 137, 0));

        cardTab = (LinearLayout) findViewById(R.id.ll_card);
        orderTab = (LinearLayout) findViewById(R.id.ll_order);
        cardTabText = (TextView) findViewById(R.id.tv_card);
        orderTabText = (TextView) findViewById(R.id.tv_order);
        cardIndicator = findViewById(R.id.view_card);
        orderIndicator = findViewById(R.id.view_order);
        pager = (ViewPager) findViewById(R.id.viewpager);

        cardTab.setOnClickListener(this);
        orderTab.setOnClickListener(this);



        // fragments must be filled before the pager adapter is set, because CouponPagerAdapter
        // reads this list for its count and items. Index 0 is the list tab and index 1 the order
        // tab, matching the positions updateTabs expects.
        fragments = new ArrayList<>();
        cardFragment = new CouponListFragment();//卡券
        orderFragment = new CouponOrderFragment();//订单
        fragments.add(cardFragment);
        fragments.add(orderFragment);
        pager.setCurrentItem(0);
        pager.setAdapter(new CouponPagerAdapter(this,getSupportFragmentManager()));
        pager.setOnPageChangeListener(new CouponPageChangeListener(this));
        // Applies the first-tab look directly, since no scroll callback has fired yet.
        updateTabs(0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 equals Activity.RESULT_CANCELED, which is also what comes back when the upload screen
        // finishes without setting a result. The sticky post keeps the event, so a subscriber that
        // registers later still receives it.
        if (requestCode==0 && resultCode==0){

            EventBus.getDefault().postSticky("1");
        }
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                Intent intent = new Intent(this, UpLoadCouponActivity.class);
                startActivityForResult(intent,0);
                break;
            case R.id.ll_card:
                updateTabs(0);
                rightView.setVisibility(View.VISIBLE);
                pager.setCurrentItem(0);
                break;
            case R.id.ll_order:
                updateTabs(1);
                pager.setCurrentItem(1);
                rightView.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 每次更改 游标 和 ViewPager 当前页面切换 时都要调整 字体颜色 和 新增按钮 显示状态
     *
     * @param position 当前页面位置
     */
    final void updateTabs(int position) {
        // Position 0 styles the list tab as active; any other value styles the order tab. Example:
        // while dragging from page 0 towards page 1, the pager reports position 0 until page 1
        // fills the screen, so the header switches only then.
        if (position == 0) {
            rightView.setVisibility(View.VISIBLE);
            cardTabText.setTextColor(getResources().getColor(R.color.shop_balance_one_tip));
            cardIndicator.setVisibility(View.VISIBLE);
            orderIndicator.setVisibility(View.GONE);
            orderTabText.setTextColor(getResources().getColor(R.color.black333));
        } else {
            rightView.setVisibility(View.GONE);
            orderTabText.setTextColor(getResources().getColor(R.color.shop_balance_one_tip));
            cardIndicator.setVisibility(View.GONE);
            orderIndicator.setVisibility(View.VISIBLE);
            cardTabText.setTextColor(getResources().getColor(R.color.black333));
        }
    }
}
