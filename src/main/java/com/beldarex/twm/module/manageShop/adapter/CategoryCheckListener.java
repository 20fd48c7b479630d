/*
 * Copies each checked-state change of a compound button into the bound category bean's check flag,
 * so the selection is held by the bean.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.widget.CompoundButton;

import com.beldarex.twm.bean.CateGoodsBean;

class CategoryCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final ManageCateGoodsAdapter adapter;
    final CateGoodsBean.UserCommodityClassBean bean;

    CategoryCheckListener(ManageCateGoodsAdapter manageCateGoodsAdapter, CateGoodsBean.UserCommodityClassBean userCommodityClassBean) {
        adapter = manageCateGoodsAdapter;
        bean = userCommodityClassBean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button's new state goes straight to the bean, for example ticking the box sets the
        // bean's check flag to true.
        bean.setmCheck(isChecked);
    }
}
