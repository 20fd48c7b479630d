/*
 * Lists fans handed over by the caller instead of fetching them. initData reads the parcelable
 * list extra and either feeds it to MyFansListAdapter or swaps the list for the no-data view.
 * initViews reveals the search icon and wires back and search to separate listener classes, which
 * leaves onClick with nothing to handle.
 */
package com.beldarex.twm.module.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarex.twm.R;
import com.beldarex.twm.module.team.adapter.MyFansListAdapter;
import com.welbevia.base.ui.BaseActivity;

import java.util.ArrayList;

public class MyFansListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.no_data)
    View no_data;
    @BindView(R.id.iv_serch)
    ImageView iv_serch;
    private View footView;
    @BindView(R.id.lv_fans)
    ListView lvFans;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        // A missing extra leaves the screen as laid out, and an empty one hides the list and shows
        // no_data. With three fans, for example, the list gets a footer and an adapter over those
        // three.
        ArrayList list = intent.getParcelableArrayListExtra("list");
        if (list != null) {
            if (list.size() > 0) {
                // The footer is added before setAdapter, the order older ListView versions
                // require, and it uses the footView inflated in initViews.
                this.lvFans.addFooterView(footView);
                MyFansListAdapter myPartnerProvinceAdapter = new MyFansListAdapter(list);
                this.lvFans.setAdapter(myPartnerProvinceAdapter);
            } else {
                lvFans.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
    }


    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myfans;
    }

    @Override
    protected void initViews() {
        iv_serch.setVisibility(View.VISIBLE);
        this.footView = View.inflate(this, R.layout.view_foot_no_data, null);
        this.ivBack.setOnClickListener(new MyFansListBackListener(this));
        iv_serch.setOnClickListener(new MyFansListSearchListener(this));
    }
}
