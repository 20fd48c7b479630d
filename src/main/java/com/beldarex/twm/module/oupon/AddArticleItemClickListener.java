package com.beldarex.twm.module.oupon;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.oupon.ChooseArticleBean;

/**
 * Adds a tapped goods item to the selection, keyed by id, so each id is selected at most once.
 */
class AddArticleItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ChooseArticleActivity activity;

    AddArticleItemClickListener(ChooseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtils.showShort("添加成功");
        // When the list is empty the item is added here; the id scan below then finds it, so it is
        // not added a second time.
        if (activity.selectedGoods.size() == 0) {
            activity.selectedGoods.add((ChooseArticleBean.myGeneralMerchandiseGoods) adapter.getData().get(position));
            if (activity.selectedGoods.size() > 0) {
                activity.selectedLayout.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
            }
            if (activity.selectedGoods.size() > 4) {
                activity.moreView.setVisibility(View.VISIBLE);
                activity.selectedAdapter.setNewData(activity.selectedGoods.subList(0, 4));
            } else {
                activity.moreView.setVisibility(View.GONE);
                activity.selectedAdapter.setNewData(activity.selectedGoods);
            }
        }
        // Stays empty unless an item with the same id is already selected.
        String temp3 = "";
        for (int j = 0; j < activity.selectedGoods.size(); j++) {
            if (activity.selectedGoods.get(j).getId().equals(((ChooseArticleBean.myGeneralMerchandiseGoods) adapter.getData().get(position)).getId())) {
                temp3 = "1";
                break;
            }
        }
        if (temp3.equals("")) {
            activity.selectedGoods.add((ChooseArticleBean.myGeneralMerchandiseGoods) adapter.getData().get(position));
            if (activity.selectedGoods.size() > 0) {
                activity.selectedLayout.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
            }
            // The preview shows at most four items; with six selected, items 0-3 are shown and the
            // "more" view appears.
            if (activity.selectedGoods.size() > 4) {
                activity.moreView.setVisibility(View.VISIBLE);
                activity.selectedAdapter.setNewData(activity.selectedGoods.subList(0, 4));
            } else {
                activity.moreView.setVisibility(View.GONE);
                activity.selectedAdapter.setNewData(activity.selectedGoods);
            }
        }
    }
}
