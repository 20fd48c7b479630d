/*
 * Handles a tap on an entry of the value popup opened by the upload screen: it closes the popup,
 * then writes the tapped entry's name into the activity's category label and restyles that label.
 */
package com.beldarex.twm.module.oupon;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.module.manageShop.adapter.UserCategoryAdapter;

class CategoryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final UpLoadCouponActivity activity;
    final UserCategoryAdapter adapter;

    CategoryItemClickListener(UpLoadCouponActivity activity, UserCategoryAdapter adapter) {
        this.activity=activity;
        this.adapter=adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.popupHelper.dismiss();

        // The row comes from the adapter given at construction, not the callback's parameter, and
        // is cast to the bean type the popup list is built from.
        activity.categoryText.setText(((GoodsCategory.CommodityBean.UserCommodityBean) this.adapter.getData().get(position)).getCategory_name());
        activity.categoryText.setTextSize(14);
        activity.categoryText.setTextColor(ContextCompat.getColor(activity,R.color.black333));

    }
}
