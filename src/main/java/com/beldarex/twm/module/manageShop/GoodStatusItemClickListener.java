/*
 * Handles a tap on one goods-status option. It records the chosen status code, shows its label,
 * marks it as the only selected row, reloads goods with both filters and closes the popup.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.module.manageShop.adapter.GoodStatusAdapter;

/**
 * 点击了商品状态
 */
class GoodStatusItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AllGoodsActivity activity;
    final GoodStatusAdapter statusAdapter;

    GoodStatusItemClickListener(AllGoodsActivity activity, GoodStatusAdapter statusAdapter) {
        this.activity = activity;
        this.statusAdapter = statusAdapter;
    }

    /**
     * position indexes statusCodes, statusLabels and goodStatusList alike, so the three must keep
     * the same length and order.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 1. 记录选中的是哪个筛选条件
        activity.currentStatusCode = activity.statusCodes[position];
        // 2. TextView显示对应的状态文字
        activity.goodsStatusText.setText(activity.statusLabels[position]);
        // 3. 调整筛选状态
        for (int i = 0; i < activity.goodStatusList.size(); i++) {
            // Clearing every flag before setting one keeps exactly one status selected.
            activity.goodStatusList.get(i).setIs_select(false);
        }
        activity.goodStatusList.get(position).setIs_select(true);
        statusAdapter.notifyDataSetChanged();

        // 4. 按筛选条件重新加载商品
        activity.loadGoodsByFilter(activity.currentClassId, activity.currentStatusCode);

        // 5. 收起PopupWindow
        activity.goodsStatusPopup.dismiss();
    }
}
