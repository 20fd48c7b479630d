/*
 * Shows the full category list fetched from the server. initData finds the list view, sets the
 * toolbar title, binds the adapter to an empty list, and starts a GET with no parameters.
 * MoreCategoryCallback replaces the adapter's data when the reply carries non-null data.
 */
package com.beldarex.twm.module.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.home.MoreBean;
import com.beldarex.twm.module.main.adapter.HomeMoreCateGoryAdapter2;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeMoreCategoryActivity2 extends ToolbarActivity{

    private List<MoreBean.MoreClassificationBean> categories;

    private RecyclerView recyclerView;
    HomeMoreCateGoryAdapter2 categoryAdapter;

    /**
     * 获取服务器数据并且设置适配器
     */
    private void loadCategories(){
        String url = "http://www.tianwashangmeng.com/twweb/User_Commodity_Class_Controller_4M/select_more_classification.action";
        // Params are null because the endpoint is called with no query fields.
        HttpUtils.get(this,url,null,new MoreCategoryCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_more_category2;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Views are found here rather than in initViews, which is empty.
        recyclerView = (RecyclerView)findViewById(R.id.more_recyclerview);
        titleView.setText("分类");
        // An empty list gives the adapter valid data until the reply arrives; it stays empty if
        // the reply has no data.
        categories = new ArrayList<>();
        categoryAdapter =  new HomeMoreCateGoryAdapter2(categories);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(categoryAdapter);
        loadCategories();
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void onClick(View v) {

    }
}
