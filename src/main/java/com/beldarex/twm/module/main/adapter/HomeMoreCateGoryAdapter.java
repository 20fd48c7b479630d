/*
 * Binds the industry categories of one group to grid cells showing each category's name and icon.
 * Each cell gets an IndustryItemClickListener built from this adapter and the bound item, so a tap
 * carries the chosen category. HomeMoreCateGoryAdapter2 creates one instance per group.
 */
package com.beldarex.twm.module.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.home.MoreBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class HomeMoreCateGoryAdapter extends BaseQuickAdapter<MoreBean.MoreClassificationBean.IndustryClassificationBean, BaseViewHolder> {
    public HomeMoreCateGoryAdapter(List<MoreBean.MoreClassificationBean.IndustryClassificationBean> data) {
        super(R.layout.item_home_more_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreBean.MoreClassificationBean.IndustryClassificationBean item) {
        helper.setText(R.id.tv_category_name, item.getInd_name());
        AppImageLoader.LoadImage(mContext, item.getIndustry_icon(), ((ImageView) helper.getView(R.id.iv_category)));

        // A new listener is set at every bind, so a recycled cell always refers to its current
        // item.
        helper.getView(R.id.ll_more_category).setOnClickListener(new IndustryItemClickListener(this, item));


    }
}
