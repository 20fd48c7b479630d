/*
 * Opens a drop-down under the recommender field with two fixed entries and sends taps on them to
 * CategoryItemClickListener. Each click replaces the fragment's list and popup, and
 * CategoryItemClickListener later dismisses the popup through that field.
 */
package com.beldarex.twm.module.account;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.module.manageShop.adapter.UserCategoryAdapter;
import com.beldarex.twm.utils.PopupHelper;

import java.util.ArrayList;

class RecommendPopupClickListener implements View.OnClickListener {


    final RegisterFragment fragment;

    RecommendPopupClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A fresh list on each click, so reopening the drop-down never duplicates entries.
        fragment.categoryList = new ArrayList<>();
        fragment.categoryPopup = new PopupHelper(fragment.getActivity());
        View popupView = fragment.categoryPopup.inflateAndShowDropDown(R.id.et_reg_recommed, R.layout.pop_industryfour);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.rv_industry);
        // Two entries: index 0 carries the recommender-number hint text, and index 1 carries the
        // name that CategoryItemClickListener treats specially.
        for (int i = 0; i < 2; i++) {
            GoodsCategory.CommodityBean.UserCommodityBean userCommodityBean = new GoodsCategory.CommodityBean.UserCommodityBean();
            userCommodityBean.setCategory_name(i == 0 ? "请输入推荐者编号" : "官方平台");
            fragment.categoryList.add(userCommodityBean);
        }
        UserCategoryAdapter adapter = new UserCategoryAdapter(fragment.categoryList);
        // The listener is given this same adapter so it can read the tapped entry by position.
        adapter.setOnItemChildClickListener(new CategoryItemClickListener(RecommendPopupClickListener.this, adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        recyclerView.setAdapter(adapter);
    }

}
