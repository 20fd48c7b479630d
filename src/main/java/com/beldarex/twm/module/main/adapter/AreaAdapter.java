/*
 * Binds a city's area entries to the item_area layout and shows each area's name. The name view is
 * registered as a child click target, so taps reach the adapter's item-child click listener rather
 * than a plain item click.
 */
package com.beldarex.twm.module.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.home.HomeCityBean;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<HomeCityBean.HomePageLocationBean.AreaBean, BaseViewHolder> {
    public AreaAdapter(List<HomeCityBean.HomePageLocationBean.AreaBean> data)
    {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCityBean.HomePageLocationBean.AreaBean item) {
        helper.addOnClickListener(R.id.area_name);
        helper.setText(R.id.area_name,item.getAreaName());
    }

}
