/*
 * Turns a tap on a row's delete child view into a delete request for that row's goods; taps on
 * other child views are ignored.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.manageShop.GeneralizeBean;

class GeneralizeDeleteClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final GeneralizeShopAndGoodsActivity activity;

    GeneralizeDeleteClickListener(GeneralizeShopAndGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // The adapter position indexes shopList, the list the adapter was given, and is
            // forwarded together with that row's goods id.
            case R.id.fl_delete_good:
                //删除商品
                GeneralizeShopAndGoodsActivity.requestDeleteGoods(activity, position,
                        activity.shopList.get(position).getGoods_id());
                break;
        }
    }
}
