/*
 * Lists the user's goods categories, one row each, showing the category name and registering the
 * name text for the adapter's child click events.
 */
package com.beldarex.twm.module.manageShop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsCategory;

import java.util.List;

/**
 * 我的类别
 */

public class UserCategoryAdapter extends BaseQuickAdapter<GoodsCategory.CommodityBean.UserCommodityBean, BaseViewHolder> {

    public UserCategoryAdapter(List<GoodsCategory.CommodityBean.UserCommodityBean> data) {
        super(R.layout.item_select_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCategory.CommodityBean.UserCommodityBean item) {
        // Sets the name text and registers that same view for child clicks in one chained call.
        helper.setText(R.id.tv_text, item.getCategory_name()).addOnClickListener(R.id.tv_text);
    }
}
