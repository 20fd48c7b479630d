/*
 * When a dish's "add" control is tapped, looks up that dish in the activity's foodAdapter and
 * passes its id to addGoods.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;

/**
 * 推广商品：点击"添加"把该菜品加入推广
 */
class FoodItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AddGeneralizeGoodsActivity activity;

    FoodItemClickListener(AddGeneralizeGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_add_generalize_goods:
                // The position is read against foodAdapter's data, so this listener must sit on
                // that adapter; the id, not the position, is what gets sent on.
                activity.addGoods(activity.foodAdapter.mData.get(position).getId());
                break;
        }
    }
}
