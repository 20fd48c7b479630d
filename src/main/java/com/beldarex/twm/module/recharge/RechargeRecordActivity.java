/*
 * Shows the user's recharge history: a header with avatar and nickname from SPUtils, the totals
 * for phone bill, data and count, and a two-page pager of phone and data records. initData shows
 * loading, fills the header and posts the record request. RechargeRecordCallback then stores the
 * result in order and calls showRecords, which builds both fragments, attaches the pager and
 * dismisses loading. An indicator under the tabs is sized to one tab's width in initViews, and
 * TabIndicatorPageListener moves it while paging.
 */
package com.beldarex.twm.module.recharge;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.recharge.RechargeOrderBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RechargeRecordActivity extends ToolbarActivity {


    private ImageView userPhoto;
    private TextView nickNameView;
    LinearLayout indicatorView;
    /**
     * Divides the screen width to size the indicator, and divides the scroll pixels in
     * TabIndicatorPageListener.
     */
    int tabCount = 2;

    /**
     * Package-visible fields shared with TabIndicatorPageListener, which edits indicatorParams in
     * place and reapplies it.
     */
    int indicatorWidth;
    LinearLayout.LayoutParams indicatorParams;
    private Display display;

    private ViewPager viewPager;
    private TextView telTab;
    private TextView netTab;
    private TextView telMoneyView;
    private TextView netMoneyView;
    private TextView timesView;

    /**
     * Null until showRecords runs. onClick checks it, so a tab tapped before the records load only
     * shows a toast.
     */
    List<BaseFragment> fragments;
    private TelRecordFragment telFragment;
    private NetRecordFragment netFragment;

    /**
     * Written by RechargeRecordCallback just before showRecords. showRecords reads it without a
     * null check, so it must hold data by then.
     */
    RechargeOrderBean order;


    private void loadRecords() {
        SPUtils spUtils = SPUtils.getInstance();
        HttpParams params = new HttpParams();
        // The user id comes from the saved "uid" preference. The callback gets this activity so it
        // can write the result back into order.
        params.put("userId", spUtils.getString("uid"));
        HttpUtils.post(this, "http://www.recharge-shop.example/twweb/Recharge_Mobile_Controller_4W/record.action", params, new RechargeRecordCallback(this));
    }

    final void showRecords() {
        String times = order.getTimes();
        // Two fixed decimals, so 12.5 is shown as "12.50" and 3 as "3.00".
        String telMoney = "" + new DecimalFormat("0.00").format(order.getMobile());
        String netMoney = "" + new DecimalFormat("0.00").format(order.getFlow());

        telMoneyView.setText(telMoney + "");
        netMoneyView.setText(netMoney + "");
        timesView.setText(times + "");

        fragments = new ArrayList<>();
        telFragment = new TelRecordFragment();
        netFragment = new NetRecordFragment();
        // One bundle carrying the whole order is shared by both fragments. Each one pulls its own
        // list from it under the "data" key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", order);
        telFragment.setArguments(bundle);
        netFragment.setArguments(bundle);
        fragments.add(telFragment);
        fragments.add(netFragment);
        // The fragments list is complete at this point, which the pager adapter relies on for its
        // count and pages. Tel is at index 0 and net at index 1.
        viewPager.setAdapter(new RechargePagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new TabIndicatorPageListener(this));
        dismissLoading();
    }

    private void loadUserInfo() {
        SPUtils spUtils = SPUtils.getInstance();
        AppImageLoader.LoadImageUserHead(this, spUtils.getString("avatar"), userPhoto);
        String nickname = spUtils.getString("nickname");
        // An empty or missing nickname shows the not-set label instead of a bare prefix.
        nickNameView.setText(TextUtils.isEmpty(nickname) ? "昵称：未设置" : ("昵称：" + nickname));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loading stays visible until showRecords or the record request's error path dismisses it.
        showLoading();
        loadUserInfo();
        loadRecords();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab_tel_recharge: {
                // Page 0 is the phone page and page 1 the data page, matching the order in which
                // showRecords adds them.
                if (fragments != null && fragments.size() != 0) {
                    viewPager.setCurrentItem(0);
                } else {
                    ToastUtils.showShort("暂无数据");
                }
                break;
            }
            case R.id.tv_tab_net_quantity: {
                if (fragments != null && fragments.size() != 0) {
                    viewPager.setCurrentItem(1);
                } else {
                    ToastUtils.showShort("暂无数据");
                }
                break;
            }
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void initViews() {
        titleView.setText("手机充值账单");
        userPhoto = findViewById(R.id.iv_user_photo);
        nickNameView = findViewById(R.id.tv_user_nick_name);
        indicatorView = findViewById(R.id.view_line);
        viewPager = findViewById(R.id.vp_recharge_record);
        telTab = findViewById(R.id.tv_tab_tel_recharge);
        netTab = findViewById(R.id.tv_tab_net_quantity);
        telMoneyView = findViewById(R.id.tv_tel_recharge_money);
        netMoneyView = findViewById(R.id.tv_net_recharge_money);
        timesView = findViewById(R.id.tv_recharge_times);

        display = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Integer division, so a 1080 px wide screen with 2 tabs gives a 540 px indicator.
        indicatorWidth = outMetrics.widthPixels / tabCount;
        // The cast requires the indicator's parent to be a LinearLayout, because layout params
        // take their type from the parent.
        indicatorParams = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
        indicatorParams.width = indicatorWidth;
        indicatorView.setLayoutParams(indicatorParams);
        telTab.setOnClickListener(this);
        netTab.setOnClickListener(this);
    }
}
