/*
 * Shows a paged list of bank-card change records for the current user, filtered by month. initData
 * builds the list and requests page 1 through loadDataByDate. loadData requests the page in
 * nowPage for the month in updateTime. Both methods post to the same endpoint with change_mark 1
 * and hand the response to separate callback objects. The toolbar's right view opens a date picker
 * for choosing the month.
 */
package com.beldarex.twm.module.myMessage;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.message.MessageBindBankCardBean;
import com.beldarex.twm.module.myMessage.adapter.MessageBindBankCardAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MessageBindBankCardInfoActivity extends ToolbarActivity {

  SmartRefreshLayout refreshLayout;
  private String title;
  private RecyclerView recyclerView;
  MessageBindBankCardAdapter adapter;
  private List<MessageBindBankCardBean.QueryupdatecashlistBean> messages;
  private String messageType;
  View footView;
  /**
   * These fields are package-private so the callbacks and listeners in this package can update
   * them; nowPage is the page the next request asks for.
   */
  int nowPage = 1;
  int maxPage = 1;
  private int pageSize = 20;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_message_bind_bank_card_info;
  }

  @Override
  protected void initViews() {
    rightView.setText("");
    footView = View.inflate(this, R.layout.view_foot_no_more_data, null);
    refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
    // Both pull gestures start disabled; loadDataByDate turns load-more back on each time it
    // requests page 1, while pull-to-refresh stays off.
    refreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能

    recyclerView = (RecyclerView) findViewById(R.id.rv_message);
    rightView.setOnClickListener(this);
    refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
    refreshLayout.setOnRefreshListener(new BindBankCardLoadMoreListener(this));
    refreshLayout.setOnLoadmoreListener(new BindBankCardRefreshListener(this));


  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    Bundle extras = getIntent().getExtras();
    title = extras.getString("title");
    messageType = extras.getString("messageType");
    titleView.setText(title+"");
    messages = new ArrayList<>();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new MessageBindBankCardAdapter(messages);
    recyclerView.setAdapter(adapter);
    // updateTime still holds the empty string from its initializer here, so the first request
    // sends an empty updatetime_str.
    loadDataByDate(updateTime);

  }

  /**
   * Unlike loadDataByDate, this neither resets nowPage nor shows the loading indicator, and its
   * response goes to BindBankCardLoadMoreCallback.
   */
  final void loadData() {
    /**
     * //用户ID		user_id
     * //页面显示数量	    pagesize
     * //当前页		    nowpage
     * //查询月份 		例如：201312
     */
    HttpParams params = new HttpParams();
    params.put("user_id", SPUtils.getInstance().getString("uid"), new boolean[0]);
    params.put("pagesize", "" + pageSize, new boolean[0]);
    params.put("nowpage", nowPage, new boolean[0]);
    params.put("updatetime_str", updateTime, new boolean[0]);
    params.put("change_mark", "1", new boolean[0]);

    HttpUtils.post(this, "https://www.merchant.example/web/MyCash_Controller_4M/queryUpdateCash.action", params,
        new BindBankCardLoadMoreCallback(this));

  }
  String updateTime = "";
  @TargetApi(Build.VERSION_CODES.N)
  private void showDatePicker() {

    // The picker opens on today's date; Calendar.MONTH is zero-based, which is the form
    // DatePickerDialog expects.
    Calendar calendar = Calendar.getInstance();
    int initYear = calendar.get(Calendar.YEAR);
    int initMonth = calendar.get(Calendar.MONTH);
    int initDay = calendar.get(Calendar.DAY_OF_MONTH);

    DatePickerDialog dialog = new BindBankCardDatePickerDialog(this, new ContextThemeWrapper(MessageBindBankCardInfoActivity.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new BindBankCardDateSetListener(this), initYear, initMonth, initDay);

    dialog.setTitle("");
    dialog.show();

  }
  /**
   * Starts a fresh query for selectTime: nowPage returns to 1 and load-more is re-enabled before
   * the request is sent, and the response goes to BindBankCardRefreshCallback.
   */
  final void loadDataByDate(String selectTime) {
    showLoading();
    /**
     * //用户ID		user_id
     * //页面显示数量	    pagesize
     * //当前页		    nowpage
     * //查询月份 		例如：201312
     */
    nowPage = 1;
    refreshLayout.setEnableLoadmore(true);//是否启用上拉加载功能
    HttpParams params = new HttpParams();
    params.put("user_id", SPUtils.getInstance().getString("uid"), new boolean[0]);
    params.put("pagesize", "" + pageSize, new boolean[0]);
    params.put("nowpage", nowPage, new boolean[0]);
    params.put("updatetime_str", selectTime, new boolean[0]);
    params.put("change_mark", "1", new boolean[0]);

    HttpUtils.post(this, "https://www.merchant.example/web/MyCash_Controller_4M/queryUpdateCash.action", params,
        new BindBankCardRefreshCallback(this));
  }
  @Override
  public void onClick(View v) {
    switch (v.getId()) {

      // The toolbar's right view, whose text is cleared in initViews, is the trigger for choosing
      // a month.
      case R.id.toolbar_right:

        showDatePicker();
        break;
      default:
        break;
    }
  }

  @Override
  public int getContainerId() {
    return 0;
  }

}
