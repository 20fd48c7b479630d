/*
 * Screen that records shipment of an ordered item: the courier company and the tracking number.
 * initData requests the courier list. Typing in the company field and tapping a list row are
 * handled by a watcher and an item listener in this package. Submit checks that a courier type is
 * set and that a tracking number is entered. Only then does it send the order id, goods id,
 * courier type and tracking number, with a loading dialog shown until SubmitCallback handles the
 * reply.
 */
package com.beldarex.twm.module.manageShop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.order.LogisticsBean;
import com.beldarex.twm.module.manageShop.adapter.DeliverAdapter;
import com.beldarex.twm.view.LoadingDialog;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货Activity
 */

public class DeliverGoodsActivity extends ToolbarActivity {

    EditText companyInput;
    private EditText numInput;
    private TextView submitView;
    RecyclerView recyclerView;
    DeliverAdapter adapter;
    LogisticsBean logistics;
    /**
     * Read only by the submit check here; it is package-visible so other classes in this package
     * can set it.
     */
    String logisticsType;

    /**
     * Created empty in initViews and not read elsewhere in this class.
     */
    List<LogisticsBean.LogisticsInfoBean> logisticsInfos;
    /**
     * A new dialog is created and shown on each submit that passes validation.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void initData(Bundle savedInstanceState) {
        HttpParams params = new HttpParams();
        // Sent with empty parameters and the application context, not the activity.
        HttpUtils.post(BaseApplication.appContext, "http://www.shop-platform.example/web/LogisticsInfoController_4M/queryLogisticsInfoByCode.action", params, new LogisticsCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deliver_submit:
                // Checks the courier type, not the company field's text, so typed text alone does
                // not pass. In that case the field is cleared before the prompt.
                if (TextUtils.isEmpty(logisticsType)) {
                    companyInput.setText("");
                    Toast.makeText(this, "请选择快递公司", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(numInput.getText().toString())) {
                    Toast.makeText(this, "请填写快递单号", Toast.LENGTH_SHORT).show();
                } else {
                    loadingDialog = new LoadingDialog(this);
                    loadingDialog.show();
                    HttpParams params = new HttpParams();
                    // Both ids come from the launching intent; getStringExtra returns null for a
                    // missing extra.
                    params.put("orderId", getIntent().getStringExtra("orderId"));
                    params.put("goodId", getIntent().getStringExtra("goodId"));
                    params.put("logisticsType", logisticsType);
                    params.put("logisticsId", numInput.getText().toString());
                    // This save request uses GET, while the courier list above is loaded with
                    // POST.
                    HttpUtils.get(BaseApplication.appContext, "http://www.shop-platform.example/web/LogisticsInfoController_4M/saveLogisticsInfoOrderGood.action", params, new SubmitCallback(this));
                }
                break;
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deliver_goods;
    }

    @Override
    protected void initViews() {
        companyInput = (EditText) findViewById(R.id.deliver_company);
        numInput = (EditText) findViewById(R.id.deliver_num);
        submitView = (TextView) findViewById(R.id.deliver_submit);
        recyclerView = (RecyclerView) findViewById(R.id.deliver_rv);

        logisticsInfos = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, so the courier list is empty until something fills it.
        adapter = new DeliverAdapter(null);
        recyclerView.setAdapter(adapter);
        submitView.setOnClickListener(this);
        // Typing in the company field is handed to the watcher, and row taps to the item listener
        // below.
        companyInput.addTextChangedListener(new LogisticsSearchWatcher(this));
        adapter.setOnItemChildClickListener(new LogisticsItemClickListener(this));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
