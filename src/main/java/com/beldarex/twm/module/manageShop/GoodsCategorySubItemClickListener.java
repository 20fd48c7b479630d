/*
 * Handles a click in the second-level list: records the chosen commodity on the activity, shows
 * its user classes in the third-level list, reveals the add and edit actions and turns edit mode
 * off.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;
import android.widget.AdapterView;

import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.module.manageShop.adapter.GoodsCategoryAdapter;

class GoodsCategorySubItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsCategoryActivity activity;

    GoodsCategorySubItemClickListener(GoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.commodity = (GoodsCategory.CommodityBean) activity.secondLevelAdapter.getItem(position);
        // categoryName receives the commodity's id.
        activity.categoryName = activity.commodity.getId();
        activity.userCommodities = activity.commodity.getUser_commodity_classes();
        System.out.println(activity.userCommodities.size() + "  :  当前数目");
        // Created and attached on the first second-level click; GoodsCategoryItemClickListener
        // treats its existence as the sign that the third level has been shown.
        if (activity.thirdLevelAdapter == null) {
            activity.thirdLevelAdapter = new GoodsCategoryAdapter(activity);
            activity.lvGoodsCategoty3.setAdapter(activity.thirdLevelAdapter);
        }
        activity.thirdLevelAdapter.setData(activity.userCommodities, 3);
        activity.lvGoodsCategoty3.setVisibility(View.VISIBLE);
        activity.tvGoodsCategoryAdd.setVisibility(View.VISIBLE);
        activity.editMode = false;
        activity.secondLevelAdapter.setSelectedPosition(position);
        activity.tvGoodsCategoryEdit.setVisibility(View.VISIBLE);
    }
}
