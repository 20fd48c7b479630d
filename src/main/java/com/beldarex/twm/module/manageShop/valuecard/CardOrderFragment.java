/*
 * Shows the shop's stored-value card orders. initViews takes the hosting StoredCardManagement
 * activity and attaches an empty CardOrderAdapter. initData then posts that activity's shop id,
 * and StoredCardOrderCallback either fills the adapter or shows the no-data view. Orders are
 * fetched only from initData.
 */
package com.beldarex.twm.module.manageShop.valuecard;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.manageShop.ValueCardOrderBean;
import com.beldarex.twm.module.manageShop.StoredCardManagement;
import com.beldarex.twm.module.manageShop.adapter.CardOrderAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class CardOrderFragment extends BaseFragment {
    ListView listView;//储值卡订单
    CardOrderAdapter orderAdapter;
    List<ValueCardOrderBean.storedCardOrderList> orders;
    StoredCardManagement management;

    View noDataView;

    protected void initData(Bundle savedInstanceState) {//拿数据
        HttpParams params = new HttpParams();
        params.put("shop_id", this.management.shopId, new boolean[0]);
        HttpUtils.post(this,
                "https://www.merchant-portal.example/twweb/StoredCardController_4M/storedCardOrderList.action",
                params, new StoredCardOrderCallback(this, createLoadingDialog(true)));
    }

    protected int getLayoutId() {
        return R.layout.fragment_card_order;
    }

    protected void initViews() {
        // The cast ties this fragment to StoredCardManagement. Any other host activity makes it
        // throw here, and initData later reads shopId from this field.
        this.management = (StoredCardManagement) getActivity();
        this.orders = new ArrayList();
        this.listView = (ListView) findViewById(R.id.listView);
        this.noDataView = findViewById(R.id.no_data);
        this.orderAdapter = new CardOrderAdapter(getActivity());
        this.listView.setAdapter(this.orderAdapter);
    }

    public void onClick(View view) {
    }
}
