/*
 * Binds category groups, with each row showing the group title above a nested four-column grid of
 * that group's industries. Every bind gives the nested RecyclerView a new grid layout manager and
 * a new HomeMoreCateGoryAdapter over the group's list, so recycled rows never show another group's
 * items.
 */
package com.beldarex.twm.module.main.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.home.MoreBean;

import java.util.List;

public class HomeMoreCateGoryAdapter2 extends BaseQuickAdapter<MoreBean.MoreClassificationBean, BaseViewHolder> {

    public HomeMoreCateGoryAdapter2(List<MoreBean.MoreClassificationBean> data) {
        super(R.layout.activity_home_more_category2_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreBean.MoreClassificationBean item) {
        helper.setText(R.id.tv_live, item.getInd_cata());
        RecyclerView recyclerView = helper.getView(R.id.more_recyclerview2);
        // With 4 columns, for example, 10 industries fill three rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        HomeMoreCateGoryAdapter categoryAdapter = new HomeMoreCateGoryAdapter(item.getIndustryClassification());
        recyclerView.setAdapter(categoryAdapter);
    }
}
