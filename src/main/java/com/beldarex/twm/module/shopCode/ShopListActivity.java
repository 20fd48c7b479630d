/*
 * Lists the current user's shops and opens a shop's code screen on tap. The list is fetched by
 * posting the stored "uid". ShopListCallback puts the returned shops into the adapter and ends the
 * refresh. A pull-to-refresh calls loadShops again through ShopRefreshListener. Load-more is
 * turned off, so each request replaces the whole list rather than appending to it.
 */
package com.beldarex.twm.module.shopCode;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.module.shopCode.adapter.ShopCodeListAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopListActivity extends ToolbarActivity {


    private RecyclerView recyclerView;
    private View emptyView;
    /**
     * refreshLayout and adapter are package-private so the callback and listener classes in this
     * package can reach them.
     */
    SmartRefreshLayout refreshLayout;
    ShopCodeListAdapter adapter;

    /**
     * The same request serves both the first load from initData and each pull-to-refresh.
     */
    final void loadShops() {

        String uid = SPUtils.getInstance().getString("uid");
        HttpUtils.post(
                this,
                "http://www.yunhe.example/twweb/Shop_Controller_4M/select_by_user_shop.action", new HttpParams("userid", uid),
                new ShopListCallback(this)
        );
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadShops();
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_shop_code_list;
    }

    @Override
    protected void initViews() {

        titleView.setText("店铺列表");
        recyclerView = (RecyclerView) findViewById(R.id.rv_shop_list);
        emptyView = findViewById(R.id.no_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; setNewData in ShopListCallback fills it once the request returns.
        adapter = new ShopCodeListAdapter(null);
        adapter.setOnItemClickListener(new ShopItemClickListener(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new ShopRefreshListener(this));
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void onClick(View v) {

    }
}
