/*
 * Shows the stored-card records for the card id passed as the intent's "id" extra. initViews sets
 * up the title, an empty records list and an adapter bound to the ListView; initData posts the id
 * and hands the response to ValueCardRecordsCallback together with this activity and a loading
 * dialog.
 */
package com.beldarex.twm.module.manageShop;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.manageShop.ValueCardRecordsBean;
import com.beldarex.twm.module.manageShop.adapter.CardRecordsAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ValueCardRecords extends ToolbarActivity {
    /**
     * Package-private so classes in this package, such as the callback that receives this
     * activity, can reach the list, records, adapter and empty view.
     */
    ListView recordsList;
    List<ValueCardRecordsBean.storedCardUserList> records;
    CardRecordsAdapter adapter;
    View emptyView;

    @Override
    public void onClick(View v) {
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_value_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        HttpParams params = new HttpParams();
        params.put("id", getIntent().getStringExtra("id"));
        HttpUtils.post(this, "http://shop-api.example/twweb/StoredCardController_4M/storedCardUserList.action", params,
                new ValueCardRecordsCallback(this, createLoadingDialog(true)));
    }

    @Override
    protected void initViews() {
        titleView.setTextColor(getResources().getColor(R.color.black333));
        titleView.setTextSize(18);
        titleView.setText("储值卡记录");
        recordsList = (ListView) findViewById(R.id.listView);
        records = new ArrayList<>();
        emptyView = findViewById(R.id.no_data);
        adapter = new CardRecordsAdapter(this);
        recordsList.setAdapter(adapter);
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }
}
