/*
 * Shows the full list of categories fetched from the server and opens HomeCategoryShopActivity for
 * the one tapped. initViews must run before initData, because the request's success path reaches
 * showCategories, which sets the layout manager and adapter on the RecyclerView found there. Each
 * server category is copied into an IndustryClassificationBean so the more-category adapter can
 * render it. The click handler then reads id and name back from the original list by position.
 */
package com.beldarex.twm.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.home.HomeCategotyBean;
import com.beldarex.twm.bean.home.MoreBean;
import com.beldarex.twm.module.main.adapter.HomeMoreCateGoryAdapter;
import com.beldarex.twm.utils.JsonCallback;
import com.welbevia.base.http.HttpHelper;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HomeMoreCategoryActivity extends ToolbarActivity {

    private RecyclerView categoryRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_more_category;
    }

    @Override
    protected void initViews() {
        titleView.setText("更多分类");
        categoryRecyclerView = (RecyclerView) findViewById(R.id.rv_more_category);
    }

    @Override
    protected void initData(Bundle bundle) {
        loadCategories();
    }

    /**
     * 展示分类
     */
    private void showCategories(HomeCategotyBean data) {
        // A missing payload or missing list returns before any adapter is set, so the list stays
        // empty instead of throwing.
        if(data==null || data.getAllclasslist()==null){
            return;
        }
        final List<HomeCategotyBean.AllclasslistBean> categories = data.getAllclasslist();
        List<MoreBean.MoreClassificationBean.IndustryClassificationBean> items = new ArrayList<>();
        // Items are added in the same order as categories, so adapter position n and
        // categories.get(n) are the same entry; filtering or reordering here would break the
        // lookup in the click handler.
        for (HomeCategotyBean.AllclasslistBean category : categories) {
            MoreBean.MoreClassificationBean.IndustryClassificationBean item = new MoreBean.MoreClassificationBean.IndustryClassificationBean();
            item.setInd_id(category.getId());
            item.setInd_name(category.getName());
            items.add(item);
        }
        HomeMoreCateGoryAdapter adapter = new HomeMoreCateGoryAdapter(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        categoryRecyclerView.setLayoutManager(layoutManager);
        categoryRecyclerView.setAdapter(adapter);

        // Only clicks on child views the adapter registered reach this listener, and position is
        // the adapter row index.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HomeMoreCategoryActivity.this, HomeCategoryShopActivity.class);
                Bundle bundle = new Bundle();
                // The target activity reads these two keys; for example, tapping the third row
                // passes the id and name of categories.get(2).
                bundle.putString("category_id", categories.get(position).getId());
                bundle.putString("category_name", categories.get(position).getName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 加载分类数据
     */
    private void loadCategories() {
        // The request is sent with no parameters, and only onSuccess is overridden here; every
        // other outcome is left to JsonCallback.
        HttpHelper.post(this, "http://203.0.113.10:8080/twweb/AllClassControlller_4M/queryAllClass.action", null, new JsonCallback<ExResults<HomeCategotyBean>>() {

            @Override
            public void onSuccess(Response<ExResults<HomeCategotyBean>> response) {
                // data may be null; showCategories checks for that before touching the list.
                HomeCategotyBean data = response.body().getData();
                showCategories(data);
            }


        });
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.ic_back_white;
    }

    @Override
    public void onClick(View view) {

    }
}
