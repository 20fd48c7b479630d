/*
 * Shows shipping details for an order. The carrier, tracking code and a reformatted delivery
 * address come from Intent extras. The tracking steps are requested from the server. initData
 * fills the text views, attaches an empty adapter to the list, and then calls queryLogistics.
 * queryLogistics sends the order id, logistics type and tracking code as a GET and passes the
 * reply to LogisticsCallback with a loading dialog.
 */
package com.beldarex.twm.module.integral;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.module.integral.adapter.IntegralLogisticsAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class IntegralLogistics extends ToolbarActivity {
    private TextView expressCompanyView;
    private TextView addressView;
    private RecyclerView logisticsRecycler;

    IntegralLogisticsAdapter adapter;

    /**
     * Called once, from initData, with the treasureOrderId, logisticsType and logisticsCode extras
     * in that order.
     */
    private void queryLogistics(String id, String logisticsType, String logisticsNum) {
        HttpParams mheaders = new HttpParams();
        mheaders.put("treasureOrderId", id);// 订单id
        mheaders.put("orderLogisticsNum", logisticsType);// 物流类型
        mheaders.put("orderLogisticsCode", logisticsNum);// 物流编号
        HttpUtils.get(this, "http://www.merchant-alliance.example/mall-web/treasure/queryLogisticsInfo", mheaders, new LogisticsCallback(this, createLoadingDialog(true)));
    }

    @Override
    protected void initViews() {
        expressCompanyView = (TextView) findViewById(R.id.logistics_kuaidi);
        addressView = (TextView) findViewById(R.id.logistics_addr);
        logisticsRecycler = (RecyclerView) findViewById(R.id.logistics_recycle);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleView.setText("物流信息");

        // Carrier and code are shown only when all three extras are present, even though
        // logisticsType is not displayed. Otherwise the view keeps its layout text.
        if (getIntent().getStringExtra("logisticsCode") != null &&
                getIntent().getStringExtra("logisticsCompany") != null &&
                getIntent().getStringExtra("logisticsType") != null)
            expressCompanyView.setText(getIntent().getStringExtra("logisticsCompany") + "    " + getIntent().getStringExtra("logisticsCode"));

        String address = getIntent().getStringExtra("detailedAdd");
        // Parts are joined without separators: "A:B:C%%D" becomes "ABCD" and "A%%D" becomes "AD".
        // Only the first three colon pieces and the part after the first %% are kept. Text without
        // %%, or with only a trailing %% that split drops, is shown as it is.
        String[] s = address.split("%%");
        if (s.length > 1) {
            String[] s1 = s[0].split(":");
            address = s1[0] + (s1.length > 1 ? s1[1] : "") + (s1.length > 2 ? s1[2] : "") + s[1];
        }
        addressView.setText(address);

        logisticsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty and is attached to the RecyclerView before the request is sent.
        adapter = new IntegralLogisticsAdapter(new ArrayList<>());
        logisticsRecycler.setAdapter(adapter);
        queryLogistics(getIntent().getStringExtra("treasureOrderId"), getIntent().getStringExtra("logisticsType"), getIntent().getStringExtra("logisticsCode"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_logistics;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }
}
