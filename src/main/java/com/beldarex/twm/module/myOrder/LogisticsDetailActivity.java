/*
 * Shows the full logistics trace for an order, using the order and logistics result handed over
 * through the "indent" and "real" extras. initData repeats the summary header (shop logo, status
 * word, order time). It then lists realInfo in a vertical RecyclerView through
 * LogisticsDetailAdapter; nothing is fetched here. Views come from initViews, which must run
 * before initData.
 */
package com.beldarex.twm.module.myOrder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.OrderBean;
import com.beldarex.twm.bean.order.LogisticsRealBean;
import com.beldarex.twm.module.myOrder.adapter.LogisticsDetailAdapter;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.ui.ToolbarActivity;

public class LogisticsDetailActivity extends ToolbarActivity
{
    private OrderBean.UserorderlistBean order;
    private LogisticsRealBean realInfo;

    private ImageView logisticsIcon;
    private TextView stateText;
    private TextView startTimeText;
    private RecyclerView recyclerView;
    private LogisticsDetailAdapter adapter;


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_logistics_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        titleView.setText("物流详情");
        order = getIntent().getParcelableExtra("indent");
        if (order.getShop_logo() != null && order.getShop_logo().length() > 0)
        {
            AppImageLoader.LoadImage(this, order.getShop_logo(), logisticsIcon);
        }

        // Only "20", "30" and "40" set a status word; "10" and unknown codes keep the layout's
        // text, matching the summary screen.
        switch (order.getOrder_status())
        {
            case "10":
                break;
            case "20":
                stateText.setText("待付款");
                break;
            case "30":
                stateText.setText("已付款");
                break;
            case "40":
                stateText.setText("已完成");
                break;
        }
        startTimeText.setText("发货时间为：" + order.getOrder_time());
        // No request is made on this screen, so the list shows only what arrived in the "real"
        // extra, which is null when the sender put none.
        realInfo=getIntent().getParcelableExtra("real");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the whole result object rather than a list.
        adapter = new LogisticsDetailAdapter(realInfo);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initViews()
    {
        logisticsIcon = findViewById(R.id.logistics_icon);
        stateText = findViewById(R.id.logistics_state);
        startTimeText = findViewById(R.id.logistics_start_time);
        recyclerView = findViewById(R.id.logistics_detail_recyclerView);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture)
    {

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
}
