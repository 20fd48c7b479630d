/*
 * Receives the category tree and loads its top-level commodities into the activity's first-level
 * adapter as level 1; a null data body leaves that adapter as it was.
 */
package com.beldarex.twm.module.manageShop;

import android.app.Dialog;

import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;

import java.util.List;

class GoodsCategoryCallback extends DialogCallback<ExResults<GoodsCategory>> {
    final GoodsCategoryActivity activity;

    GoodsCategoryCallback(GoodsCategoryActivity activity, Dialog dialog) {
        // Passes the dialog supplied by the activity on to DialogCallback.
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<GoodsCategory>> response) {
        GoodsCategory category = response.body().getData();
        if (category != null) {
            List<GoodsCategory.CommodityBean> firstTags = category.getCommodity();
            activity.firstLevelAdapter.setData(firstTags, 1);
        }
    }
}
