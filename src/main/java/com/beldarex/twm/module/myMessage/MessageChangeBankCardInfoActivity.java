/*
 * Screen that lists the user's bank card change requests in pages of 20 from the queryUpdateCash
 * endpoint, always sending change_mark "2". initViews wires the refresh layout and the toolbar
 * filter button. initData then builds the adapter over the messages list and makes the first
 * request through loadDataByDate. loadDataByDate restarts at page 1 and hands the response to a
 * refresh callback. loadData sends the current nowPage to a load-more callback instead. The filter
 * button opens a year-month picker whose listener receives this activity.
 */
package com.beldarex.twm.module.myMessage;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.message.MessageChangeBankCardBean;
import com.beldarex.twm.module.myMessage.adapter.MessageChangeBankCardAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MessageChangeBankCardInfoActivity extends ToolbarActivity {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private String title;
    private String messageType;
    private List<MessageChangeBankCardBean.QueryupdatecashlistBean> messages;
    MessageChangeBankCardAdapter adapter;
    View footView;
    /**
     * nowPage is the page number sent with each request; loadDataByDate resets it to 1.
     */
    int nowPage= 1,firstPage= 1;
    private int pageSize=20;
    /**
     * Date filter sent by loadData; it starts empty, so the first load goes out with no date text.
     */
    String updateTime="";

    /**
     * Sends nowPage as it stands and does not change it, unlike loadDataByDate. The pagesize value
     * is sent as text: pageSize 20 becomes "20".
     */
    final void loadData(){
        HttpParams params=new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("pagesize",pageSize+"");
        params.put("nowpage",nowPage);
        params.put("updatetime_str",updateTime);
        params.put("change_mark","2");
        HttpUtils.post(this, "http://api.example/web/MyCash_Controller_4M/queryUpdateCash.action", params,new ChangeBankCardLoadMoreCallback(this));
    }
    @TargetApi(24)
    private void showDatePicker(){
        // Seeds the picker with today's date. Calendar.MONTH is zero-based, so March gives 2,
        // which is the form DatePickerDialog expects.
        Calendar calendar= Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);
        int month=calendar.get(Calendar.MONTH);
        int day=calendar.get(Calendar.DATE);
        // The Holo light, no-action-bar theme is applied through a ContextThemeWrapper. The chosen
        // date goes to ChangeBankCardDateSetListener, which receives this activity.
        DatePickerDialog datePickerDialog=new ChangeBankCardDatePickerDialog(this,new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),new ChangeBankCardDateSetListener(this),year,month,day);
        datePickerDialog.setTitle("请选择年月");
        datePickerDialog.show();
    }
    /**
     * Filters by dateStr and restarts at page 1. It sends dateStr but does not store it in
     * updateTime. It dereferences refreshLayout, so initViews must already have run.
     */
    final void loadDataByDate(String dateStr){
        showLoading();
        nowPage=1;
        // Load-more stays off from initViews until this first filtered load turns it on.
        refreshLayout.setEnableLoadmore(true);
        HttpParams params=new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("pagesize",pageSize+"");
        params.put("nowpage",nowPage);
        params.put("updatetime_str",dateStr);
        params.put("change_mark","2");
        HttpUtils.post(this, "http://api.example/web/MyCash_Controller_4M/queryUpdateCash.action", params,new ChangeBankCardRefreshCallback(this));
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        // getExtras returns null if the intent carries no extras, and the next line would then
        // throw. Callers must pass a bundle with title and messageType.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        messageType=bundle.getString("messageType");
        // Appending "" turns a missing title into the text "null" rather than failing.
        titleView.setText(title+"");
        messages =new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageChangeBankCardAdapter(messages);
        recyclerView.setAdapter(adapter);
        // The first load uses the initial empty updateTime.
        loadDataByDate(updateTime);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.toolbar_right){
            showDatePicker();
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_change_bank_card_info;
    }

    @Override
    protected void initViews() {
        // The right toolbar button acts as the date filter; its clicks reach onClick through this
        // activity.
        rightView.setText("筛选");
        footView=View.inflate(this,R.layout.view_foot_no_more_data,null);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        // Load-more stays off until loadDataByDate enables it, and pull-to-refresh is turned off
        // just below.
        refreshLayout.setEnableLoadmore(false);
        recyclerView = (RecyclerView) findViewById(R.id.rv_message);
        rightView.setOnClickListener(this);
        //刷新组件设置
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new ChangeBankCardRefreshListener(this));
        refreshLayout.setOnLoadmoreListener(new ChangeBankCardLoadMoreListener(this));
    }
}
