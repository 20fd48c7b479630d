/*
 * Handles taps in the second picker column. When the tapped row is not already selected, it
 * records the row as checkedCount and marks it as the only selected row. It then rebuilds the
 * third column from that sub-item's user classes, under the commodity chosen in the first column
 * (uncheckedCount), with the first user class preselected.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.view.ThreeSelectView;

import java.util.HashMap;
import java.util.Map;

class CategoryLevel2ClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AllGoodsActivity activity;
    final ThreeSelectView view;

    CategoryLevel2ClickListener(AllGoodsActivity activity, ThreeSelectView threeSelectView) {
        super();
        this.activity = activity;
        this.view = threeSelectView;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the already selected row does nothing, so the third column keeps its current
        // selection.
        if (((Map) this.view.secondAdapter.list.get(position)).get("isselect").equals("0")) {
            this.activity.checkedCount = position;

            int index;
            for (index = 0; index < this.view.secondAdapter.list.size(); ++index) {
                ((Map) this.view.secondAdapter.list.get(index)).put("isselect", "0");
            }

            ((Map) this.view.secondAdapter.list.get(position)).put("isselect", "1");
            this.view.secondAdapter.notifyDataSetChanged();
            this.view.thirdAdapter.list.clear();
            // Indexes with uncheckedCount from the first-column listener. For example,
            // first-column row 2 and this row 1 read sub-item 1 of commodity 1.
            this.activity.categoryCommodities = this.activity.goodsCategory.getCommodity().get(this.activity.uncheckedCount).getmSubItems();
            this.activity.userCommodities = this.activity.categoryCommodities.get(this.activity.checkedCount).getUser_commodity_classes();
            if (this.activity.userCommodities != null && this.activity.userCommodities.size() > 0) {
                for (index = 0; index < this.activity.userCommodities.size(); ++index) {
                    Map map;
                    if (index == 0) {
                        (map = new HashMap()).put("name", this.activity.userCommodities.get(index).getCategory_name());
                        map.put("isselect", "1");
                    } else {
                        (map = new HashMap()).put("name", this.activity.userCommodities.get(index).getCategory_name());
                        map.put("isselect", "0");
                    }

                    this.view.thirdAdapter.list.add(map);
                }
            }

            // Notified even when there are no user classes, so the third column then shows empty.
            this.view.thirdAdapter.notifyDataSetChanged();
        }

    }
}
