/*
 * Passes a tap on a goods item's switch to the adapter's updateStorageState with the switch, the
 * goods id and the switch's state.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;
import android.widget.Switch;

import com.beldarex.twm.bean.GoodsManageShopBean;

class GoodsSwitchClickListener implements View.OnClickListener {
    final GoodsListAdapter adapter;
    final Switch toggle;
    final GoodsManageShopBean.BasicProductInformatuionBean bean;

    GoodsSwitchClickListener(GoodsListAdapter goodsListAdapter, Switch switchView,
                             GoodsManageShopBean.BasicProductInformatuionBean goodsBean) {
        adapter = goodsListAdapter;
        toggle = switchView;
        bean = goodsBean;
    }

    @Override
    public void onClick(View v) {
        // A Switch toggles itself before its click listener runs, so isChecked here is the new
        // state the user asked for.
        adapter.updateStorageState(toggle, bean.getId(), toggle.isChecked());
    }
}
