/*
 * Lists the shops of one food category chosen on CateActivity. initViews reads the category code
 * and name from the Intent and finds the views, then initData sets up the list and posts the code
 * as foodCode. Replies go to CateCategoryShopCallback, pull-to-refresh is wired to a listener, and
 * load-more is switched off.
 */
package com.beldarex.twm.module.cate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.CateShopCategoryBean;
import com.beldarex.twm.module.cate.adapter.CateShopCategoryListAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class CateCategoryShopActivity extends ToolbarActivity {
    RecyclerView shopRecyclerView;
    private String categoryCode, categoryName;
    CateShopCategoryListAdapter shopAdapter;
    SmartRefreshLayout refreshLayout;
    List<CateShopCategoryBean.ShopListBean> shopList;


    final void loadShops() {
        HttpParams params = new HttpParams();
        // categoryCode is the two-digit code CateActivity puts under "CateCategory", for example
        // "01" for hot pot.
        params.put("foodCode", categoryCode);
        HttpUtils.post(this, "http://www.merchant-league.example/twweb/ManagementShopInfoController_4M/deliciousFoodHomePageButtonLine.action", params, new CateCategoryShopCallback(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This needs initViews to have found shopRecyclerView and refreshLayout already; the
        // adapter starts with null data until the reply fills it.
        shopRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        shopAdapter = new CateShopCategoryListAdapter(null);
        shopRecyclerView.setAdapter(shopAdapter);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new CateCategoryRefreshListener(this));
        shopAdapter.setOnItemChildClickListener(new CateCategoryShopClickListener(this));
        loadShops();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cate_category;
    }

    @Override
    protected void initViews() {
        categoryCode = getIntent().getStringExtra("CateCategory");
        categoryName = getIntent().getStringExtra("CateCategoryName");
        // Prefixing "" means a missing name extra shows up as the text "null".
        titleView.setText("" + categoryName);
        shopRecyclerView = findViewById(R.id.rv_cate);
        refreshLayout = findViewById(R.id.smart_refresh);
    }
}
