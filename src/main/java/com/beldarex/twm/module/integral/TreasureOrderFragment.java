/*
 * Order screen with three tabbed lists, all filled from one order-list endpoint. initViews first
 * sends all three requests, then looks up the views and attaches the three tab listeners. initData
 * builds a layout manager and an adapter for each RecyclerView. Each request carries the stored
 * uid and a flag of 0, 1 or 2, and each has its own reply callback. TreasureOrderCallback, the
 * flag 2 callback, fills recordAdapter and records an empty reply in recordCount.
 */
package com.beldarex.twm.module.integral;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.integral.TreOrderBean;
import com.beldarex.twm.module.integral.adapter.TreasureFinshAdapter;
import com.beldarex.twm.module.integral.adapter.TreasureRecordAdapter;
import com.beldarex.twm.module.integral.adapter.TreasureWaitAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class TreasureOrderFragment extends BaseFragment {
    private LinearLayout waitLayout;
    TextView waitTv;
    View waitLine;
    private LinearLayout finishLayout;
    TextView finishTv;
    View finishLine;
    private LinearLayout recordLayout;
    TextView recordTv;
    View recordLine;
    RecyclerView waitRecycle;
    RecyclerView finishRecycle;
    RecyclerView recordRecycle;
    LinearLayout noDataLayout;

    TreasureWaitAdapter waitAdapter;
    TreasureFinshAdapter finishAdapter;
    TreasureRecordAdapter recordAdapter;

    /**
     * All three counters start at 0. TreasureOrderCallback sets recordCount to 1 when its list
     * comes back null or empty.
     */
    int waitCount = 0, finishCount = 0, recordCount = 0;

    public TreasureOrderFragment() {
        // Required empty public constructor
    }

    /**
     * Puts from into the arguments bundle, which the framework keeps when it re-creates the
     * fragment.
     */
    public static TreasureOrderFragment newInstance(String from) {

        Bundle args = new Bundle();
        args.putString("from", from);
        TreasureOrderFragment fragment = new TreasureOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends three separate GET requests, each with its own callback and its own loading dialog.
     */
    private void loadAllOrders() {
        loadWaitOrders();
        loadFinishOrders();
        loadRecordOrders();
    }

    private void loadWaitOrders() {
        HttpParams httpParams = new HttpParams();
        // The user id is read from the stored uid preference. The three loaders differ only in
        // flag and callback.
        httpParams.put("userId", SPUtils.getInstance().getString("uid"));
        httpParams.put("flag", "0");
        // createLoadingDialog(true) gives this request its own dialog, which is passed to the
        // callback's DialogCallback superclass.
        HttpUtils.get(this, "http://mall.example/web/treasure/treasureOrderList", httpParams, new TreasureOrderListCallback(this, createLoadingDialog(true)));
    }

    private void loadFinishOrders() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getString("uid"));
        httpParams.put("flag", "1");
        HttpUtils.get(this, "http://mall.example/web/treasure/treasureOrderList", httpParams, new TreasureOrderSecondListCallback(this, createLoadingDialog(true)));
    }

    /**
     * Package-visible and final, unlike the other two loaders, so other classes in this package
     * can call it.
     */
    final void loadRecordOrders() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userId", SPUtils.getInstance().getString("uid"));
        httpParams.put("flag", "2");
        HttpUtils.get(this, "http://mall.example/web/treasure/treasureOrderList", httpParams, new TreasureOrderCallback(this, createLoadingDialog(true)));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // All three adapters are constructed over this one empty list instance.
        // TreasureOrderCallback later gives recordAdapter its own data through setNewData.
        ArrayList<TreOrderBean.TreasureOrderListBean> list = new ArrayList<>();
        waitAdapter = new TreasureWaitAdapter(list);
        waitRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        waitRecycle.setAdapter(waitAdapter);
        finishAdapter = new TreasureFinshAdapter(list);
        finishRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        finishRecycle.setAdapter(finishAdapter);
        recordAdapter = new TreasureRecordAdapter(list);
        recordRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recordRecycle.setAdapter(recordAdapter);
        // Only the record list has a handler for taps on item child views.
        recordAdapter.setOnItemChildClickListener(new OrderItemChildClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_treasure_layout;
    }

    @Override
    protected void initViews() {
        setTitle("夺宝订单");
        loadAllOrders();
        waitLayout = (LinearLayout) findViewById(R.id.treasure_wait_layout);
        waitTv = (TextView) findViewById(R.id.treasure_wait_tv);
        waitLine = findViewById(R.id.treasure_wait_line);
        finishLayout = (LinearLayout) findViewById(R.id.treasure_finish_layout);
        finishTv = (TextView) findViewById(R.id.treasure_finish_tv);
        finishLine = findViewById(R.id.treasure_finish_line);
        recordLayout = (LinearLayout) findViewById(R.id.treasure_record_layout);
        recordTv = (TextView) findViewById(R.id.treasure_record_tv);
        recordLine = findViewById(R.id.treasure_record_line);

        // initData uses these RecyclerViews, so this lookup must run before initData.
        waitRecycle = (RecyclerView) findViewById(R.id.treasure_wait_recycle);
        finishRecycle = (RecyclerView) findViewById(R.id.treasure_finish_recycle);
        recordRecycle = (RecyclerView) findViewById(R.id.treasure_record_recycle);
        noDataLayout = (LinearLayout) findViewById(R.id.no_data);

        waitLayout.setOnClickListener(new TabOneClickListener(this));
        finishLayout.setOnClickListener(new TabTwoClickListener(this));

        recordLayout.setOnClickListener(new TabThreeClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }
}
