/*
 * Stored-value card tab of the shop screen. initData reads the shop id, logo and name from the
 * arguments set by CateShopActivity.initFragments and requests the shop's purchasable cards.
 * PurchasedCardListCallback either fills the list or swaps it for the no-data view. Tapping a
 * card's child view opens ValueInfoActivity through ValueCardClickListener, which reads the cards
 * field by position.
 */
package com.beldarex.twm.module.cate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.ValueInfoBean;
import com.beldarex.twm.module.cate.adapter.ValueAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class CateValueFragment extends BaseFragment {

    RecyclerView cardList;
    View noDataView;
    ValueAdapter valueAdapter;
    String shopId;
    String shopLogo;
    String shopName;

    /**
     * Starts as the list given to the adapter. PurchasedCardListCallback replaces it with the
     * server list and gives that same list to the adapter, so adapter positions index this field.
     */
    List<ValueInfoBean.PurchaseStoredCardListBean> cards;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cate_value;
    }

    @Override
    protected void initViews() {
        noDataView = findViewById(R.id.no_data);
        cardList = (RecyclerView) findViewById(R.id.rv_value);
        cards = new ArrayList<>();
        valueAdapter = new ValueAdapter(cards);
        valueAdapter.setOnItemChildClickListener(new ValueItemChildClickListener(this));
        cardList.setAdapter(valueAdapter);
        cardList.setLayoutManager(new LinearLayoutManager(context));
        // Set after ValueItemChildClickListener; BaseQuickAdapter holds a single item-child
        // listener, so this one handles the clicks.
        valueAdapter.setOnItemChildClickListener(new ValueCardClickListener(this));
    }

    private void loadCards() {

        HttpParams params = new HttpParams();
        params.put("shop_id", shopId);

        // A GET request whose only parameter is shop_id.
        HttpUtils.get(this, "http://www.shop.example/twweb/StoredCardController_4M/purchaseStoredCardList.action", params, new PurchasedCardListCallback(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        shopId = bundle.getString("shop_id");
        shopLogo = bundle.getString("shop_logo");
        shopName = bundle.getString("shop_name");

        loadCards();
    }

    @Override
    public void onClick(View v) {

    }

}
