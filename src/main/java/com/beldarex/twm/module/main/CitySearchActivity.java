/*
 * Fuzzy search screen for cities and areas. CitySearchTextWatcher is registered on the search box.
 * searchCity posts a name as "areaName" and hands the reply to FuzzySearchCallback. Taps on a
 * result item go to CitySearchItemClickListener, and the back arrow has its own listener.
 */
package com.beldarex.twm.module.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.home.AreaBean;
import com.beldarex.twm.module.main.adapter.AreaSearchAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市搜索界面
 */
public class CitySearchActivity extends BaseActivity {

    private ImageView backView;
    private EditText searchEdit;
    private RecyclerView recyclerView;
    List<AreaBean.FuzzySearchCityAreaListBean> searchResults;
    AreaSearchAdapter searchAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_search;
    }

    @Override
    protected void initViews() {
        searchEdit = (EditText)findViewById(R.id.et_serch);
        recyclerView = (RecyclerView) findViewById(R.id.city_search_recycleView);
        // Starts as an empty list, so it is not null before the first search reply.
        searchResults = new ArrayList<>();
        searchEdit.addTextChangedListener(new CitySearchTextWatcher(this));
        backView = (ImageView)findViewById(R.id.city_back);
        backView.setOnClickListener(new CitySearchBackListener(this));
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter begins with no data; search results are loaded into it afterwards.
        searchAdapter = new AreaSearchAdapter(null);
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemChildClickListener(new CitySearchItemClickListener(this));
    }

    /**
     * 按名称模糊搜索城市区域
     */
    public void searchCity(String name){
        String url = "http://www.tianwashangmeng.com/twweb/Shop_Controller_4M/fuzzySearchCityArea.action";
        HttpParams params = new HttpParams();
        // The name is sent as given, as the single form field areaName.
        params.put("areaName",name);
        // Each call sends a separate request.
        HttpUtils.post(this,url,params, new FuzzySearchCallback(this));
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
