/*
 * Binds fuzzy-search area results to the same item_area layout used for city areas. Each row shows
 * the area and its city, and the name view is a child click target.
 */
package com.beldarex.twm.module.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.home.AreaBean;

import java.util.List;

public class AreaSearchAdapter extends BaseQuickAdapter<AreaBean.FuzzySearchCityAreaListBean, BaseViewHolder> {

    public AreaSearchAdapter(List<AreaBean.FuzzySearchCityAreaListBean> data)
    {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean.FuzzySearchCityAreaListBean item) {
        helper.addOnClickListener(R.id.area_name);
        // For example, area "X" in city "Y" shows as "X,Y", with no space after the comma.
        helper.setText(R.id.area_name,item.getAreaName()+","+ item.getCityName());
        helper.addOnClickListener(R.id.area_name);
    }
}
