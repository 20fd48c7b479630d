/*
 * Handles taps in the third picker column, which is the level that actually filters the goods. It
 * marks the tapped row as the only selected one and shows its name on the filter label. It then
 * uses its id as the class filter, reloads the goods with the current status and closes the popup.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.view.ThreeSelectView;

import java.util.Map;

class CategoryLevel3ClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AllGoodsActivity activity;
    final ThreeSelectView view;

    CategoryLevel3ClickListener(AllGoodsActivity activity, ThreeSelectView threeSelectView) {
        super();
        this.activity = activity;
        this.view = threeSelectView;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Unlike the other two columns, tapping an already selected row still reloads. The
        // position indexes userCommodities as the other listeners last filled it.
        this.activity.totalCount = position;

        for (int index = 0; index < this.view.thirdAdapter.list.size(); ++index) {
            ((Map) this.view.thirdAdapter.list.get(index)).put("isselect", "0");
        }

        ((Map) this.view.thirdAdapter.list.get(this.activity.totalCount)).put("isselect", "1");
        this.view.thirdAdapter.notifyDataSetChanged();
        this.activity.goodsAllText.setText(this.activity.userCommodities.get(this.activity.totalCount).getCategory_name());
        // The id is turned into a string because the class filter is kept as text, like "allId".
        this.activity.currentClassId = this.activity.userCommodities.get(this.activity.totalCount).getId() + "";
        this.activity.loadGoodsByFilter(this.activity.currentClassId, this.activity.currentStatusCode);
        this.activity.goodsAllPopup.dismiss();
    }
}
