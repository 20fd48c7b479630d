/*
 * Lists the shops for one coupon using grant_use_type "0", the same endpoint that
 * ShopList2Fragment queries with "1". The coupon id is read from the "id" extra that started the
 * hosting LookShop activity. ShopListCallback then puts the returned shops into the RecyclerView.
 */
package com.beldarex.twm.module.oupon.coupon;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.oupon.OuponShopListBean;
import com.beldarex.twm.module.oupon.LookShop;
import com.beldarex.twm.module.oupon.adapter.ShopListAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ShopListFragment extends BaseFragment {

    List<OuponShopListBean.storedCouponQueryShop> shops;
    RecyclerView recyclerView;
    ShopListAdapter adapter;
    View noDataView;
    /**
     * Assigned in initViews by casting getActivity, so any host other than LookShop throws a
     * ClassCastException there.
     */
    private LookShop activity;

    @Override
    protected void initData(Bundle savedInstanceState) {
        HttpParams params = new HttpParams();
        // Depends on initViews having already set activity. The id is the one CouponListFragment
        // puts in the LookShop intent.
        params.put("id", activity.getIntent().getStringExtra("id"));
        params.put("grant_use_type", 0 + "");
        HttpUtils.post(this, "http://www.coupon-service.example/twweb/StoredCardController_4M/storedCouponQueryShop.action", params, new ShopListCallback(this, createLoadingDialog(true)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oupon_shoplist;
    }

    @Override
    protected void initViews() {
        activity = (LookShop) getActivity();
        shops = new ArrayList<>();
        noDataView = findViewById(R.id.no_data);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Starts with no data and is not yet attached to the RecyclerView. ShopListCallback
        // attaches it when shops arrive.
        adapter = new ShopListAdapter(null);
    }

    @Override
    public void onClick(View v) {

    }
}
