/*
 * Screen listing the user's points history under one of three filters: all, income or expense. A
 * tap on a filter label goes from onClick to selectFilter, which restyles the labels and their tip
 * markers and then calls loadDetails. loadDetails stores the filter in filterType and posts it
 * with the saved uid, handing the reply to ConsumerPreferenceCallback along with a loading dialog.
 * filterType is both the de-duplication check for taps and the value sent to the server. initData
 * uses the views that initViews looks up, so initViews must run first.
 */
package com.beldarex.twm.module.integral;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.integral.IntegralDetailBean;
import com.beldarex.twm.module.integral.adapter.IntegralDetailAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class IntegralDetailActivity extends ToolbarActivity {
    TextView moneyView;
    IntegralDetailAdapter adapter;

    private TextView tvAll;
    private TextView tvIncome;
    private TextView tvExpend;
    private TextView tvAllTip;
    private TextView tvIncomeTip;
    private TextView tvExpendTip;
    private RecyclerView recyclerView;

    /**
     * Active filter: 0 all, 1 income, 2 expense. It starts at the int default 0.
     */
    private int filterType;

    private void selectFilter(int filterType) {
        // Re-tapping the active label does nothing, so no duplicate request is sent and the list
        // is left alone.
        if (filterType == this.filterType) return;
        // The adapter is handed null data before the reload, replacing the previous filter's list.
        adapter.setNewData(null);

        switch (filterType) {
            case 0:
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.integral_detail_filtrate_select));
                tvIncome.setTextColor(ContextCompat.getColor(this, R.color.integral_detail_filtrate_no_select));
                tvExpend.setTextColor(ContextCompat.getColor(this, R.color.integral_detail_filtrate_no_select));
                tvAllTip.setVisibility(View.VISIBLE);
                tvIncomeTip.setVisibility(View.INVISIBLE);
                tvExpendTip.setVisibility(View.INVISIBLE);
                break;

            case 1:
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.integral_detail_filtrate_no_select));
                tvIncome.setTextColor(ContextCompat.getColor(this, R.color.integral_detail_filtrate_select));
                tvExpend.setTextColor(ContextCompat.getColor(this, R.color.integral_detail_filtrate_no_select));
                tvAllTip.setVisibility(View.INVISIBLE);
                tvIncomeTip.setVisibility(View.VISIBLE);
                tvExpendTip.setVisibility(View.INVISIBLE);
                break;

            case 2:
                tvAll.setTextColor(ContextCompat.getColor(this, R.color.integral_detail_filtrate_no_select));
                tvIncome.setTextColor(ContextCompat.getColor(this, R.color.integral_detail_filtrate_no_select));
                tvExpend.setTextColor(ContextCompat.getColor(this, R.color.integral_detail_filtrate_select));
                tvAllTip.setVisibility(View.INVISIBLE);
                tvIncomeTip.setVisibility(View.INVISIBLE);
                tvExpendTip.setVisibility(View.VISIBLE);
                break;

            // onClick only ever passes 0–2. Any other value returns here without restyling or a
            // request.
            default:
                return;
        }

        loadDetails(filterType);
    }

    private void loadDetails(int filterType) {
        // Stored before the request goes out, so a second tap on the same label while it loads is
        // already ignored by selectFilter.
        this.filterType = filterType;

        HttpParams mheaders = new HttpParams();
        // The user id is read from SPUtils under the key uid. The flag parameter carries
        // filterType unchanged.
        String uid = SPUtils.getInstance().getString("uid");
        mheaders.put("user_id", uid);
        mheaders.put("flag", this.filterType);// 查询标示 -0： 全部  -1：收入 -2：支出

        String url = "http://www.merchant-alliance.example/twweb/Zfpay_Controller_4M/queryConsumerPreferenceDetail.action";

        // Each filter change starts a new request with its own loading dialog from
        // createLoadingDialog(true). Nothing shown here cancels an earlier request.
        HttpUtils.post(this, url,  mheaders, new ConsumerPreferenceCallback(this, createLoadingDialog(true)));
    }

    @Override
    protected void initViews() {
        setStatusBarColor(false, R.color.integral_detail_top);
        toolbar.setBackgroundColor(getResources().getColor(R.color.integral_detail_top));
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(18);
        titleView.setText("积分明细");

        tvAll = (TextView)findViewById(R.id.tv_all);
        tvIncome = (TextView)findViewById(R.id.tv_income);
        tvExpend = (TextView)findViewById(R.id.tv_expend);
        tvAllTip = (TextView)findViewById(R.id.tv_all_tip);
        tvIncomeTip = (TextView)findViewById(R.id.tv_income_tip);
        tvExpendTip = (TextView)findViewById(R.id.tv_expend_tip);
        recyclerView = (RecyclerView)findViewById(R.id.rv_detail);

        // Only the three filter labels use this activity as their listener. onClick turns their
        // ids into filter values.
        tvAll.setOnClickListener(this);
        tvIncome.setOnClickListener(this);
        tvExpend.setOnClickListener(this);

        moneyView = (TextView) findViewById(R.id.tv_money);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<IntegralDetailBean.ConsumerPreferenceDetailBean> list = new ArrayList<>();
        adapter = new IntegralDetailAdapter(list);
        recyclerView.setAdapter(adapter);
        // Marks the all label's tip to match the starting filter 0 before the first load.
        tvAllTip.setVisibility(View.VISIBLE);
        // Calls loadDetails rather than selectFilter, because filterType already equals 0 and
        // selectFilter would return at once.
        loadDetails(0);
    }

    @Override
    public void onClick(View v) {
        int clickFilterType;
        // Label ids map to flag values: all 0, income 1, expense 2. Clicks on any other view are
        // ignored.
        switch (v.getId()) {
            case R.id.tv_all:
                clickFilterType = 0;
                break;

            case R.id.tv_income:
                clickFilterType = 1;
                break;

            case R.id.tv_expend:
                clickFilterType = 2;
                break;

            default:
                return;
        }

        selectFilter(clickFilterType);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui_bai;
    }
}
