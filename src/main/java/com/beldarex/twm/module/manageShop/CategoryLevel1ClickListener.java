/*
 * Handles taps in the first column of a three-column category picker. Each column's adapter list
 * holds maps with a "name" and an "isselect" flag, where "1" marks the selected row. Row 0 means
 * all goods: it clears the lower columns, sets the class id to "allId", reloads the goods with the
 * current status and closes the popup. Any other row selects commodity position minus 1 from
 * goodsCategory. It fills the second column with that commodity's sub-items and the third column
 * with the first sub-item's user classes, preselecting the first row of each. Goods are reloaded
 * only when a third-column row is picked.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.view.ThreeSelectView;

import java.util.HashMap;
import java.util.Map;

class CategoryLevel1ClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AllGoodsActivity activity;
    final ThreeSelectView view;

    CategoryLevel1ClickListener(AllGoodsActivity activity, ThreeSelectView threeSelectView) {
        super();
        this.activity = activity;
        this.view = threeSelectView;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 第一项为全部商品
        if (position == 0) {
            // Unmark every row before marking the tapped one, so exactly one row in the column is
            // selected.
            for (int index = 0; index < this.view.firstAdapter.list.size(); ++index) {
                ((Map) this.view.firstAdapter.list.get(index)).put("isselect", "0");
            }

            ((Map) this.view.firstAdapter.list.get(position)).put("isselect", "1");
            this.view.firstAdapter.notifyDataSetChanged();
            // The lower columns depend on the first-column choice, so they are emptied before any
            // refill.
            this.view.secondAdapter.list.clear();
            this.view.thirdAdapter.list.clear();
            this.view.secondAdapter.notifyDataSetChanged();
            this.view.thirdAdapter.notifyDataSetChanged();
            this.activity.currentClassId = "allId";
            this.activity.loadGoodsByFilter(this.activity.currentClassId, this.activity.currentStatusCode);
            this.activity.goodsAllText.setText("全部商品");
            this.activity.goodsAllPopup.dismiss();
        } else {
            // Offset by one for the synthetic all-goods row, so tapping row 3 selects commodity
            // index 2. This is set before the check below, so it updates even when the row is
            // already selected.
            this.activity.uncheckedCount = position - 1;
            // Only acts on a row that is not yet selected; tapping the selected row again leaves
            // the columns as they are.
            if (((Map) this.view.firstAdapter.list.get(position)).get("isselect").equals("0")) {
                for (int index = 0; index < this.view.firstAdapter.list.size(); ++index) {
                    ((Map) this.view.firstAdapter.list.get(index)).put("isselect", "0");
                }

                ((Map) this.view.firstAdapter.list.get(position)).put("isselect", "1");
                this.view.firstAdapter.notifyDataSetChanged();
                this.view.secondAdapter.list.clear();
                this.view.thirdAdapter.list.clear();
                this.view.secondAdapter.notifyDataSetChanged();
                this.view.thirdAdapter.notifyDataSetChanged();
                this.activity.categoryCommodities = this.activity.goodsCategory.getCommodity().get(this.activity.uncheckedCount).getmSubItems();
                // With no sub-items, the second and third columns stay empty after the clears
                // above.
                if (this.activity.categoryCommodities != null && this.activity.categoryCommodities.size() > 0) {
                    for (int index = 0; index < this.activity.categoryCommodities.size(); ++index) {
                        Map map;
                        // Only the first sub-item starts selected, which matches the default of
                        // checkedCount 0 set below.
                        if (index == 0) {
                            (map = new HashMap()).put("name", this.activity.categoryCommodities.get(index).getCategory_name());
                            map.put("isselect", "1");
                        } else {
                            (map = new HashMap()).put("name", this.activity.categoryCommodities.get(index).getCategory_name());
                            map.put("isselect", "0");
                        }

                        this.view.secondAdapter.list.add(map);
                    }

                    this.view.secondAdapter.notifyDataSetChanged();
                    // 二级分类默认选中第一项
                    this.activity.checkedCount = 0;
                    // The third column is built from the first sub-item's user classes, since that
                    // sub-item is preselected.
                    this.activity.userCommodities = this.activity.categoryCommodities.get(this.activity.checkedCount).getUser_commodity_classes();
                    this.view.thirdAdapter.list.clear();
                    this.activity.categoryCommodities = this.activity.goodsCategory.getCommodity().get(this.activity.uncheckedCount).getmSubItems();
                    this.activity.userCommodities = this.activity.categoryCommodities.get(this.activity.checkedCount).getUser_commodity_classes();
                    // With no user classes, the third column stays empty.
                    if (this.activity.userCommodities != null && this.activity.userCommodities.size() > 0) {
                        for (int index = 0; index < this.activity.userCommodities.size(); ++index) {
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

                        this.view.thirdAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }
}
