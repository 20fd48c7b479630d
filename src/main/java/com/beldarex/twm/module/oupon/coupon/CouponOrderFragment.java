/*
 * Lists the current user's coupon orders. initViews creates the ListView and its
 * OuponOrderAdapter, and initData posts the user id to the order endpoint. CouponOrderCallback
 * then writes the results into this fragment's package-visible fields, so those views must exist
 * before the response arrives.
 */
package com.beldarex.twm.module.oupon.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.oupon.OuponOrderBean;
import com.beldarex.twm.module.oupon.adapter.OuponOrderAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class CouponOrderFragment extends BaseFragment {


    ListView listView;
    List<OuponOrderBean.storedCouponOrderList> orders;
    OuponOrderAdapter adapter;
    View noDataView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        HttpParams params = new HttpParams();
        // The "uid" preference value is sent as user_id.
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "http://www.coupon-service.example/twweb/StoredCardController_4M/storedCouponOrder.action", params,new CouponOrderCallback(this, createLoadingDialog(true)));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_order;
    }
    @Override
    protected void initViews() {
        // Starts as an empty list. The callback replaces it with the server's list rather than
        // adding to it.
        orders = new ArrayList<>();
        listView = (ListView) findViewById(R.id.listView);
        noDataView = findViewById(R.id.no_data);
        adapter = new OuponOrderAdapter(getActivity());
        listView.setAdapter(adapter);
    }
    @Override
    public void onClick(View v) {

    }
}
