/*
 * Shows the current user's stored coupons and reloads them on request. initViews registers with
 * EventBus and attaches an OuponAdapter that reports look-shop taps back here. initData and any
 * String event on the bus call lazyLoad, which posts the user id and lets CouponListCallback fill
 * the list. A look-shop tap opens LookShop with the coupon id as its "id" extra.
 */
package com.beldarex.twm.module.oupon.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.oupon.OuponBean;
import com.beldarex.twm.module.oupon.LookShop;
import com.beldarex.twm.module.oupon.adapter.OuponAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponListFragment extends BaseFragment implements OuponAdapter.OnLookShopListener{


    ListView listView;
    View noDataView;
    List<OuponBean.storedCouponList> coupons;
    OuponAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        lazyLoad();
    }

    @Override
    public void onLookShopClick(View v, String id) {
        startActivity(new Intent(getActivity(), LookShop.class).putExtra("id",id));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_value_card;
    }

    @Override
    protected void initViews() {
        // Pairs with the unregister call in onDestroy. Because the subscriber is sticky, a String
        // event posted before this call is delivered on registration and triggers a reload.
        EventBus.getDefault().register(this);
        noDataView = findViewById(R.id.no_data);
        listView = (ListView) findViewById(R.id.listView);
        adapter = new OuponAdapter(getActivity(), this);
        listView.setAdapter(adapter);
    }
    public void lazyLoad() {
        coupons = new ArrayList<>();
        coupons.clear();
        HttpParams httpParams = new HttpParams();
        // The user id is read from the "uid" entry of the default SPUtils preferences.
        httpParams.put("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "http://www.coupon-service.example/twweb/StoredCardController_4M/storedCouponList.action", httpParams,new CouponListCallback(this, createLoadingDialog(true))
        );
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onMessageEvent(String str){
        lazyLoad();
    }
}
