/*
 * Lists the shops the user runs. loadShops posts the stored user id, and ShopHomeCallback handles
 * the reply; it runs on first load, on pull-to-refresh through ManagerShopRefreshListener and on
 * every restart. Tapping a row goes through ShopItemClickListener, and the two open methods start
 * a page for the shop at a given index.
 */
package com.beldarex.twm.module.manageShop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.module.manageShop.adapter.ShopListAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;

public class ManagerShopActivity extends ToolbarActivity {
    TextView totalCountView;
    TextView totalMoneyView;
    TextView totalOrderView;

    ShopListAdapter shopAdapter;
    private RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    /**
     * Sends the user id from the "uid" preference; the reply goes to ShopHomeCallback with this
     * screen.
     */
    final void loadShops() {
        HttpUtils.post(this, "http://www.merchant-api.example/twweb/Shop_List_Controller_4M/query_user_shop_status.action", new HttpParams("user_id", SPUtils.getInstance().getString("uid")), new ShopHomeCallback(this));
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.ic_back_white;
    }

    @Override
    public void onClick(View view) {
        // no action
    }

    /**
     * Puts the adapter's shop at index into the extras under "shop". The entry must be
     * Serializable, otherwise the cast throws ClassCastException, and index must lie within the
     * adapter's data.
     */
    void openShopPage(Class activityClass, int index) {
        Intent intent = new Intent(this, activityClass);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop", (Serializable) shopAdapter.getData().get(index));
        intent.putExtras(bundle);
            startActivity(intent);
    }
    /**
     * Same as openShopPage, but also passes flag under the "flag" key.
     */
    void openShopPageWithFlag(Class activityClass, int index,String flag) {
        Intent intent = new Intent(this, activityClass);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop", (Serializable) shopAdapter.getData().get(index));
        bundle.putString("flag",flag);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadShops();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_list;
    }

    @Override
    protected void initViews() {
        // Toolbar and status bar share the R.color.mamager color, with a white 18sp title.
        setStatusBarColor(false, R.color.mamager);
        titleView.setText("经营店铺");
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(18);
        toolbar.setBackgroundColor(getResources().getColor(R.color.mamager));
        // 初始化各子View
        recyclerView = (RecyclerView) findViewById(R.id.rv_shop_list);
        totalMoneyView = (TextView) findViewById(R.id.tv_total_money);
        totalOrderView = (TextView) findViewById(R.id.tv_toal_order);
        totalCountView = (TextView) findViewById(R.id.tv_total_count);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data until a shop list is loaded.
        shopAdapter = new ShopListAdapter(null);
        shopAdapter.setOnItemClickListener(new ShopItemClickListener(this));
        recyclerView.setAdapter(shopAdapter);
        refreshLayout.setOnRefreshListener(new ManagerShopRefreshListener(this));
        // Only pull-to-refresh is used; load-more is switched off for this list.
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void onRestart() {
        // Reloading on every restart refreshes the list whenever the user comes back to this
        // screen.
        super.onRestart();
        // 刷新店铺列表
        loadShops();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
