/*
 * Reacts to a tap on an entry in the recommender drop-down built by RecommendPopupClickListener.
 * It first closes that popup. Then the tapped entry's name decides the outcome: either the
 * recommender field is filled with that name and the shop field is locked, or the recommender
 * field is emptied and the shop field is opened for typing.
 */
package com.beldarex.twm.module.account;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.module.manageShop.adapter.UserCategoryAdapter;

class CategoryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The adapter the popup was built with; the tapped entry is looked up in its data by position,
     * not in the callback's adapter argument.
     */
    final UserCategoryAdapter adapter;
    final RecommendPopupClickListener outer;

    CategoryItemClickListener(RecommendPopupClickListener outer, UserCategoryAdapter adapter) {
        this.outer = outer;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        outer.fragment.categoryPopup.dismiss();
        // Only the entry named 官方平台 is copied into the field; with that value, submitRegister
        // leaves out the recommender and shop numbers.
        if (((GoodsCategory.CommodityBean.UserCommodityBean) this.adapter.getData().get(position)).getCategory_name().equals("官方平台")) {
            outer.fragment.recommendInput.setText(((GoodsCategory.CommodityBean.UserCommodityBean) this.adapter.getData().get(position)).getCategory_name());
            outer.fragment.shopInput.setBackground(outer.fragment.getResources().getDrawable(R.drawable.shape_fff_bg));
            outer.fragment.recommendInput.setTextColor(outer.fragment.getResources().getColor(R.color.black333));
            outer.fragment.shopInput.setFocusable(false);
            outer.fragment.shopInput.setFocusableInTouchMode(false);
        } else {
            // Any other entry, here the hint entry, empties the field so a number can be typed; an
            // empty field is then rejected by submitRegister.
            outer.fragment.recommendInput.setText("");
            outer.fragment.recommendInput.setHint("请输入推荐者编号");
            outer.fragment.shopInput.setBackground(outer.fragment.getResources().getDrawable(R.drawable.shape_fff));
            outer.fragment.shopInput.setFocusable(true);
            outer.fragment.shopInput.setFocusableInTouchMode(true);
        }
    }
}
