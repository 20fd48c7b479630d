/*
 * Lists orders for the user whose uid is stored in SPUtils and reloads them each time the screen
 * resumes, using HttpUtils.get with OrderListCallback handling the reply. initViews wires the list
 * to an OrderAdapter that starts empty. It sends item-child clicks to OrderItemClickListener and
 * pull-to-refresh to OrderRefreshListener, and turns load-more off. queryUseCoupon asks which
 * coupons apply to one order and passes the row position on to OpenOrderDetailCallback.
 */
package com.beldarex.twm.module.myOrder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.OrderBean;
import com.beldarex.twm.module.myOrder.adapter.OrderAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends ToolbarActivity
{
    SmartRefreshLayout refreshLayout;
    RecyclerView orderRecyclerView;
    OrderAdapter adapter;
    List<OrderBean.UserorderlistBean> orders;
    View noDataView;

    List<com.beldarex.twm.bean.store.OrderBean.storedCardList> storedCards = new ArrayList<com.beldarex.twm.bean.store.OrderBean.storedCardList>();
    List<com.beldarex.twm.bean.store.OrderBean.storedCouponList> storedCoupons = new ArrayList<com.beldarex.twm.bean.store.OrderBean.storedCouponList>();

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_order;
    }


    @Override
    protected void initData(Bundle savedInstanceState)
    {
        titleView.setText("我的订单");

    }

    @Override
    protected void onNewIntent(Intent intent)
    {

    }

    @Override
    protected void initViews()
    {
        refreshLayout = findViewById(R.id.smart_refresh);
        orderRecyclerView = findViewById(R.id.rv_order);
        noDataView = findViewById(R.id.no_data);

        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created with no data, so the list is empty until the adapter is given orders.
        adapter = new OrderAdapter(null);
        adapter.setOnItemChildClickListener(new OrderItemClickListener(this));
        orderRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OrderRefreshListener(this));
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    public int getContainerId()
    {
        return 0;
    }

    @Override
    public void onClick(View v)
    {

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Loading in onResume rather than initData refreshes the list on first display and again
        // whenever the user comes back from another screen.
        loadOrders();
    }

    final void loadOrders()
    {
        HttpUtils.get(this, "http://www.mall-service.example/web/UserQueryOrderFoodInfo_4M/userqueryorderfood.action", new HttpParams("user_id", SPUtils.getInstance().getString("uid")), new OrderListCallback(this, createLoadingDialog(true)));
    }

    final void queryUseCoupon(int position)
    {
        // Goods ids are joined with commas in list order; for example, ids 12 and 15 give "12,15",
        // and an order with no goods sends an empty string.
        String goodsId = "";
        for (int i = 0; i < adapter.getData().get(position).getGoodslist().size(); i++)
        {
            if (i == 0)
            {
                goodsId = adapter.getData().get(position).getGoodslist().get(i).getGoods_id();
            }
            else
            {
                goodsId = goodsId + "," + adapter.getData().get(position).getGoodslist().get(i).getGoods_id();
            }
        }

        // The shop id and goods amount come from the same row, so position must be a valid index
        // into the adapter data or get throws IndexOutOfBoundsException.
        HttpParams params = new HttpParams();
        params.put("commodity_ids",goodsId);
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("shop_id", adapter.getData().get(position).getShop_id());
        params.put("order_amount", adapter.getData().get(position).getGoods_amount());
        HttpUtils.post(this, "http://www.mall-service.example/web/UserQueryOrderFoodInfo_4M/selectUseCoupon.action", params, new OpenOrderDetailCallback(this, createLoadingDialog(true), position));
    }

}
