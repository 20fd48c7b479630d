/*
 * Handles a click in the first-level category list: shows the clicked item's sub-items in the
 * second-level list and marks the clicked row as selected.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;
import android.widget.AdapterView;

import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.module.manageShop.adapter.GoodsCategoryAdapter;

import java.util.List;

class GoodsCategoryItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsCategoryActivity activity;

    GoodsCategoryItemClickListener(GoodsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<GoodsCategory.CommodityBean> mSubItem = ((GoodsCategory.CommodityBean) activity.firstLevelAdapter.getItem(position)).getmSubItems();
        // The second-level adapter is created and attached on the first click only, then reused
        // for later clicks.
        if (activity.secondLevelAdapter == null) {
            activity.secondLevelAdapter = new GoodsCategoryAdapter(activity);
            activity.lvGoodsCategoty2.setAdapter(activity.secondLevelAdapter);
        }
        activity.secondLevelAdapter.setData(mSubItem, 2);
        // A third-level adapter exists only after a second-level click; its list and the add and
        // edit actions belong to that earlier pick, so they are hidden until a new second-level
        // item is chosen.
        if (activity.thirdLevelAdapter != null) {
            activity.lvGoodsCategoty3.setVisibility(View.GONE);
            activity.tvGoodsCategoryAdd.setVisibility(View.GONE);
            activity.tvGoodsCategoryEdit.setVisibility(View.GONE);
        }

        activity.firstLevelAdapter.setSelectedPosition(position);

    }
}
