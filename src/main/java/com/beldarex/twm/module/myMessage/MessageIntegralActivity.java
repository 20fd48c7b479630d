/*
 * Screen that lists push messages of the type given in the messageType extra in pages of 20 from
 * queryUserPushMessageInfoList. MyMessageActivity opens it with type "80". initViews sets up the
 * refresh layout and its listeners before initData binds an adapter over the messages list and
 * calls refresh. refresh restarts paging at 1, enables load-more and hands the response to a
 * refresh callback. loadMore sends the current nowPage to a load-more callback.
 */
package com.beldarex.twm.module.myMessage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.integral.MessageIntegralBean;
import com.beldarex.twm.module.myMessage.adapter.MessageIntegralAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageIntegralActivity extends ToolbarActivity {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private String title;
    private String messageType;
    private List<MessageIntegralBean.MessagesBean> messages;
    MessageIntegralAdapter adapter;
    View footView;
    int nowPage= 1,firstPage= 1;
    private int pageSize=20;

    /**
     * Starts over at page 1 and enables load-more. It reads refreshLayout, which initViews
     * assigns, so initViews must come first.
     */
    final void refresh(){
        nowPage=1;
        refreshLayout.setEnableLoadmore(true);
        HttpParams params=new HttpParams();
        params.put("userId", SPUtils.getInstance().getString("uid"));
        params.put("messageType",messageType);
        params.put("pagesize",pageSize+"");
        // pagesize is sent as the text "20" while nowpage is sent as an int.
        params.put("nowpage",nowPage);
        HttpUtils.post(this,"http://api.example/web/UserController_4M/queryUserPushMessageInfoList.action",params,new MessageIntegralRefreshCallback(this));
    }
    /**
     * Leaves nowPage untouched, so the page it asks for is whatever nowPage already holds.
     */
    final void loadMore(){
        HttpParams params=new HttpParams();
        params.put("userId", SPUtils.getInstance().getString("uid"));
        params.put("messageType",messageType);
        params.put("pagesize",pageSize+"");
        params.put("nowpage",nowPage);
        HttpUtils.post(this,"http://api.example/web/UserController_4M/queryUserPushMessageInfoList.action",params,new MessageIntegralLoadMoreCallback(this));
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Needs intent extras; without them the next line throws. A missing title shows as "null"
        // through the concatenation below.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        messageType=bundle.getString("messageType");
        titleView.setText(title+"");
        messages=new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageIntegralAdapter(messages);
        recyclerView.setAdapter(adapter);
        // Issues the first page request once the adapter is attached.
        refresh();
    }

    /**
     * No clickable views are handled here.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_integral;
    }

    @Override
    protected void initViews() {
        footView=View.inflate(this,R.layout.view_foot_no_more_data,null);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        // Load-more is off until refresh turns it on, and pull-to-refresh is disabled.
        refreshLayout.setEnableLoadmore(false);
        recyclerView = (RecyclerView) findViewById(R.id.rv_message);
        //刷新组件设置
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new MessageIntegralRefreshListener(this));
        refreshLayout.setOnLoadmoreListener(new MessageIntegralLoadMoreListener(this));
    }
}
