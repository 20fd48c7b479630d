/*
 * Shows the areas of one city in a vertical list. The city arrives as a serializable
 * HomePageLocationBean under the extra "area". initData reads that city's area list and hands it
 * to the adapter. Taps on an item's child views go to AreaItemClickListener, which is given this
 * activity.
 */
package com.beldarex.twm.module.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.home.HomeCityBean;
import com.beldarex.twm.module.main.adapter.AreaAdapter;
import com.welbevia.base.ui.ToolbarActivity;

import java.util.List;

/**
 * 城市一级的列表
 */

public class AreaActivity extends ToolbarActivity {
    private AreaAdapter areaAdapter;
    private RecyclerView recyclerView;
    private HomeCityBean.HomePageLocationBean locationBean;
    List<HomeCityBean.HomePageLocationBean.AreaBean> areas;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area;
    }

    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.area_recyleView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created with no data; setNewData below fills it once the extra has been
        // read.
        areaAdapter = new AreaAdapter(null);
        recyclerView.setAdapter(areaAdapter);
        // Expects the "area" extra to be present, because getArea is called on it straight away.
        locationBean = (HomeCityBean.HomePageLocationBean)getIntent().getSerializableExtra("area");
        areas = locationBean.getArea();
        areaAdapter.setNewData(areas);
        areaAdapter.setOnItemChildClickListener(new AreaItemClickListener(this));
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
    }
}
