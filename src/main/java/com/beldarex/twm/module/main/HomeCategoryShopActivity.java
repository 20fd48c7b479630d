/*
 * Paged list of the shops in one category. The stored latitude and longitude are sent with every
 * request. initData reads category_id and category_name from the intent, sets the title, then
 * calls setupList, which wires the adapter, pull-to-refresh and load-more before requesting the
 * first page. loadShops restarts at page 1 and turns load-more back on; loadMoreShops requests the
 * page held in nowPage. Both post the same parameters to the same endpoint and differ only in
 * their callback. openCateShop and openStore start the two shop screens with the shop's details as
 * extras.
 */
package com.beldarex.twm.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.app.App;
import com.beldarex.twm.module.cate.CateShopActivity;
import com.beldarex.twm.module.main.adapter.HomeShopListAdapter;
import com.beldarex.twm.module.store.StoreActivity;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 按分类展示店铺列表
 */
public class HomeCategoryShopActivity extends ToolbarActivity{


    RecyclerView recyclerView;
    HomeShopListAdapter shopAdapter;
    int maxPage = 1;
    SmartRefreshLayout refreshLayout;

    /**
     * Page number sent by the next request. loadShops resets it to 1, and loadMoreShops sends it
     * without changing it.
     */
    int nowPage = 1;
    private int pageSize = 20;
    private String categoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_category_shop;
    }

    @Override
    protected void initViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recyclerView = (RecyclerView)findViewById(R.id.rv_category_shop);
        // Inflated with no parent, so it is not attached anywhere yet.
        footerView = View.inflate(this, R.layout.view_foot_no_more_data, null);
        // The empty-state view from the included layout.
        noDataView = findViewById(R.id.include_no_data);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Expects extras holding category_id and category_name.
        Bundle bundle = getIntent().getExtras();
        String id = bundle.getString("category_id");
        categoryId = id;
        titleView.setText(bundle.getString("category_name"));
        // setupList uses the refresh layout and list found in initViews, so it needs initViews to
        // have run first.
        setupList();
    }

    View footerView;
    View noDataView;

    final void loadShops() {
        // Load-more is re-enabled so that paging can start again from the first page.
        refreshLayout.setEnableLoadmore(true);
        HttpParams params = new HttpParams();
        // Reset before the params are built, so a reload always asks for page 1.
        nowPage = 1;
        params.put("nowpage", nowPage);
        params.put("pagesize", pageSize);
        params.put("id", categoryId);
        params.put("latitude", App.latitude);
        params.put("longitude", App.longitude);
        String url = "http://www.tianwashangmeng.com/twweb/AllClassControlller_4M/queryAllClassShop.action";
        HttpUtils.post(this, url, params, new ShopListLoadCallback(this));
    }

    private void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        shopAdapter = new HomeShopListAdapter(null);
        shopAdapter.setOnItemChildClickListener(new ShopItemClickListener(this));
        recyclerView.setAdapter(shopAdapter);
        // Refresh and load-more listeners are registered before the first loadShops call.
        refreshLayout.setOnRefreshListener(new RefreshListener3(this));
        refreshLayout.setOnLoadmoreListener(new LoadMoreListener2(this));
        loadShops();
    }

    final void loadMoreShops() {
        HttpParams params = new HttpParams();
        // Unlike loadShops, this sends nowPage as it is; the page is not advanced here.
        params.put("nowpage", nowPage);
        params.put("pagesize", pageSize);
        params.put("id", categoryId);
        params.put("latitude", App.latitude);
        params.put("longitude", App.longitude);
        String url = "http://www.tianwashangmeng.com/twweb/AllClassControlller_4M/queryAllClassShop.action";
        HttpUtils.post(this, url, params, new ShopLoadMoreCallback(this));
    }

    /**
     * Sends the keys shopName, shop_id, mobile, shop_manager, shop_address and pic. The name and
     * picture keys differ from openStore's, so each method's keys must be kept as they are.
     */
    final void openCateShop(String shopName, String shopId, String mobile, String shopManager, String shopAddress, String pic) {
        Intent intent = new Intent(this, CateShopActivity.class);
        intent.putExtra("shopName", shopName);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("mobile", mobile);
        intent.putExtra("shop_manager", shopManager);
        intent.putExtra("shop_address", shopAddress);
        intent.putExtra("pic", pic);
        startActivity(intent);
    }

    /**
     * Extras go in a Bundle. The name is sent as shop_name and the last argument as my_shop_url.
     */
    final void openStore(String shopName, String shopId, String mobile, String shopManager, String shopAddress, String shopUrl) {
        Intent intent = new Intent(this, StoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shop_name", shopName);
        bundle.putString("shop_id", shopId);
        bundle.putString("mobile", mobile);
        bundle.putString("shop_manager", shopManager);
        bundle.putString("shop_address", shopAddress);
        bundle.putString("my_shop_url", shopUrl);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
    }

}
