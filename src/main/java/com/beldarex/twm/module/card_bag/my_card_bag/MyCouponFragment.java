/*
 * Shows the user's coupons in three tabs: state "0" and "2" in the main list, state "1" in a
 * second list. filterByState sets the visible list and requests that state; CouponListCallback
 * fills the matching list and adapter. Tapping a coupon's action in the adapter calls
 * onCouponClick, which loads the shops that accept it into a bottom popup (ShopListCallback).
 * Picking a shop opens a confirmation dialog (ShopItemChildClickListener), and confirming calls
 * useCoupon, after which CouponUseCallback reloads tab "0". The helper classes share state by
 * reading and writing this fragment's package-private fields directly.
 */
package com.beldarex.twm.module.card_bag.my_card_bag;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.card_bag.CouponShopListBean;
import com.beldarex.twm.bean.card_bag.MyStoredCouponListBean;
import com.beldarex.twm.module.card_bag.adapter.MyOuponAdapter;
import com.beldarex.twm.module.card_bag.adapter.MyOuponAdapter2;
import com.beldarex.twm.utils.PopupHelper;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class MyCouponFragment extends BaseFragment
        implements MyOuponAdapter.OnCouponUseListener {

    MyOuponAdapter adapter;
    MyOuponAdapter2 usedAdapter;
    List<MyStoredCouponListBean.myStoredCouponList> validCoupons;
    List<MyStoredCouponListBean.myStoredCouponList> usedCoupons;
    ListView listView, usedListView;
    View emptyView;
    private TextView tabWait;
    private TextView tabUsed;
    private TextView tabEnd;

    /**
     * popup, shopList and dialog are set by ShopListCallback and ShopItemChildClickListener, and
     * later read by useCoupon and the dialog listeners. state is the current tab, which
     * CouponItemClickListener checks before opening details.
     */
    PopupHelper popup;
    List<CouponShopListBean.androidList> shopList;
    ActionDialog dialog;
    String state = "";

    /**
     * 加载该优惠券可用的店铺列表
     */
    private void loadCouponList(String code_url, final String coupon_user_id) {
        // Reuses the coupon-list endpoint with use_state "10" and the coupon id from code_url, and
        // reads the reply as a shop list. The coupon_user_id is passed to the callback so that the
        // confirm step can send it to useCoupon.
        HttpParams params = new HttpParams();
        SPUtils sp = SPUtils.getInstance();
        String uid = sp.getString("uid");
        params.put("user_id", uid);
        params.put("use_state", "10");
        params.put("coupon_id", code_url);
        HttpUtils.post(
                this,
                "http://www.app-server.example/twweb/StoredCardController_4M/myStoredCouponList.action",
                params,
                new ShopListCallback(this, createLoadingDialog(true), coupon_user_id));
    }

    /**
     * 从所有可用店铺中选择一个店铺, 使用优惠券
     */
    final void useCoupon(String shopId, String couponUserId) {
        // The shop popup is closed before the request goes out. The confirmation dialog stays open
        // until CouponUseCallback dismisses it.
        popup.dismiss();
        HttpParams params = new HttpParams();
        params.put("shop_id", shopId);
        params.put("coupon_user_id", couponUserId);
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(
                this,
                "http://www.app-server.example/twweb/StoredCardController_4M/goUse.action",
                params,
                new CouponUseCallback(this, createLoadingDialog(true)));
    }

    /**
     * 根据优惠券状态加载优惠券列表
     */
    final void filterByState(String state) {
        // Both lists are reset so the tab being replaced cannot leave stale coupons behind. The
        // response then fills only the one that matches the state.
        validCoupons = new ArrayList<>();
        validCoupons.clear();
        usedCoupons = new ArrayList<>();
        usedCoupons.clear();
        this.state = state;

        // Only "1" shows the used list; "0" and "2" both use the main list, as CouponListCallback
        // expects.
        if (state.equals("1")) {
            listView.setVisibility(View.GONE);
            usedListView.setVisibility(View.VISIBLE);
        } else {
            usedListView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }

        HttpParams params = new HttpParams();
        SPUtils sp = SPUtils.getInstance();
        String uid = sp.getString("uid");
        params.put("user_id", uid);
        params.put("use_state", state);
        HttpUtils.post(
                this,
                "http://www.app-server.example/twweb/StoredCardController_4M/myStoredCouponList.action",
                params,
                new CouponListCallback(this, createLoadingDialog(true), state));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first load shows the "0" tab.
        filterByState("0");
    }

    @Override
    public void onCouponClick(View v, String code_url, String coupon_user_id) {
        // Called by MyOuponAdapter, which gets this fragment as its listener in initViews.
        loadCouponList(code_url, coupon_user_id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon;
    }

    @Override
    protected void initViews() {
        validCoupons = new ArrayList<>();
        listView = (ListView) findViewById(R.id.listView);
        usedListView = (ListView) findViewById(R.id.listView2);

        emptyView = findViewById(R.id.no_data);

        tabWait = (TextView) findViewById(R.id.tv_wei);
        tabUsed = (TextView) findViewById(R.id.tv_yi);
        tabEnd = (TextView) findViewById(R.id.tv_end);
        // The main adapter receives this fragment so its coupon action can reach onCouponClick.
        // The used-coupon adapter has no such hook.
        adapter = new MyOuponAdapter(getActivity(), this);
        usedAdapter = new MyOuponAdapter2(getActivity());
        listView.setAdapter(adapter);
        usedListView.setAdapter(usedAdapter);
        addClickView(tabEnd);
        addClickView(tabUsed);
        addClickView(tabWait);
        // Only the main list opens details, and only while state is "0".
        listView.setOnItemClickListener(new CouponItemClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Each tab sets state and reloads that state. The chosen tab text gets the highlight
        // color, and the other two get the plain color.
        switch (v.getId()) {
            case R.id.tv_wei:
                state = "0";
                filterByState("0");
                tabUsed.setTextColor(getResources().getColor(R.color.recharge_fail));
                tabWait.setTextColor(getResources().getColor(R.color.shop_balance_one_tip));
                tabEnd.setTextColor(getResources().getColor(R.color.recharge_fail));
                break;
            case R.id.tv_yi:
                state = "1";
                filterByState("1");
                tabUsed.setTextColor(getResources().getColor(R.color.shop_balance_one_tip));
                tabWait.setTextColor(getResources().getColor(R.color.recharge_fail));
                tabEnd.setTextColor(getResources().getColor(R.color.recharge_fail));
                break;
            case R.id.tv_end:
                state = "2";
                filterByState("2");
                tabEnd.setTextColor(getResources().getColor(R.color.shop_balance_one_tip));
                tabUsed.setTextColor(getResources().getColor(R.color.recharge_fail));
                tabWait.setTextColor(getResources().getColor(R.color.recharge_fail));
                break;
        }
    }
}
