/*
 * Shows a paged list of the participants in one treasure, whose id comes from the intent extra
 * "treasureId". initData sets up the adapter and layout manager, asks for the first page through
 * loadParticipants, then attaches refresh and load-more listener classes to the
 * SmartRefreshLayout. Both request methods post the same parameters (treasureId, pageSize,
 * pageNum) to the same endpoint and differ only in the callback they pass, which receives this
 * activity and a new loading dialog. The page fields are package-private so that those listener
 * and callback classes can read them.
 */
package com.beldarex.twm.module.integral;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.module.integral.adapter.ParticipantAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class ParticipantActivity extends ToolbarActivity {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ParticipantAdapter adapter;

    View footView;
    View noDataView;
    /**
     * Page number sent by both request methods; neither method changes it, so it must already be
     * set to the wanted page before either one runs.
     */
    int pageNum = 1;
    int initialPageNum = 1;
    private int pageSize = 20;
    int participantCount = 0;
    private String treasureId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_participant;
    }

    @Override
    protected void initViews() {
        // The title is built from participantCount as it stands at this point, and the field
        // starts at 0.
        titleView.setText("参与人员（" + participantCount + "人）");
        footView = View.inflate(this, R.layout.view_foot_no_more_data, null);
        recyclerView = findViewById(R.id.rv_participant);
        refreshLayout = findViewById(R.id.smart_refresh);
        // Pull-to-refresh is turned off here, although initData still attaches a refresh listener.
        refreshLayout.setEnableRefresh(false);
        noDataView = findViewById(R.id.include_no_data);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // treasureId must be read before loadParticipants runs, because the request puts it into
        // its parameters.
        treasureId = getIntent().getStringExtra("treasureId");
        adapter = new ParticipantAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadParticipants();

        refreshLayout.setOnRefreshListener(new ParticipantRefreshListener(this));
        refreshLayout.setOnLoadmoreListener(new ParticipantLoadMoreListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    final void loadParticipants() {
        HttpParams params = new HttpParams();
        params.put("treasureId", treasureId);
        params.put("pageSize", pageSize + "");
        params.put("pageNum", pageNum);
        String url = "http://www.mall.example/mall-web/treasure/allParticipateUserList";
        // ParticipantCallback handles the first-page reply and gets this activity and a new
        // loading dialog.
        HttpUtils.post(this, url, params, new ParticipantCallback(this,
                createLoadingDialog(true)));
    }

    final void loadMoreParticipants() {
        HttpParams params = new HttpParams();
        params.put("treasureId", treasureId);
        params.put("pageSize", pageSize + "");
        params.put("pageNum", pageNum);
        String url = "http://www.mall.example/mall-web/treasure/allParticipateUserList";
        // This is the same request as loadParticipants. Only the callback class differs, so
        // first-page and load-more replies are handled by separate classes.
        HttpUtils.post(this, url, params, new ParticipantListCallback2(this,
                createLoadingDialog(true)));
    }
}
