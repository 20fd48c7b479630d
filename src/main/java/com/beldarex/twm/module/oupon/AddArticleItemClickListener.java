/*
 * Adds the tapped search result to the activity's chosen goods list, unless a chosen item already
 * has the same id. It then rebuilds the chosen-goods preview, switching from the empty text to the
 * list. The preview shows at most the first four chosen items, and the extra layout appears once
 * more than four are chosen.
 */
package com.beldarex.twm.module.oupon;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.oupon.ChooseArticleBean;

class AddArticleItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ChooseArticleActivity activity;

    AddArticleItemClickListener(ChooseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // When nothing is chosen yet, the item is added here. The id scan below then finds it, so
        // it is not added a second time.
        if (activity.goodsList.size() == 0) {
            activity.goodsList.add((ChooseArticleBean.myGeneralMerchandiseGoods) adapter.getData().get(position));
            ToastUtils.showShort("添加成功");
            if (activity.goodsList.size() > 0) {
                activity.chosenRecycler.setVisibility(View.VISIBLE);
                activity.emptyText.setVisibility(View.GONE);
            }
            // Example: with five chosen items the preview gets subList(0, 4), a view backed by
            // goodsList, and otherLayout becomes visible. With four or fewer it gets the whole
            // list.
            if (activity.goodsList.size() > 4) {
                activity.otherLayout.setVisibility(View.VISIBLE);
                activity.chooseAdapter.setNewData(activity.goodsList.subList(0, 4));
            } else {
                activity.otherLayout.setVisibility(View.GONE);
                activity.chooseAdapter.setNewData(activity.goodsList);
            }
        }
        String temp3 = "";
        // temp3 becomes "1" at the first chosen item whose id equals the tapped item's id. An
        // empty temp3 after the loop means the item is new.
        for (int j = 0; j < activity.goodsList.size(); j++) {
            if (activity.goodsList.get(j).getId().equals(((ChooseArticleBean.myGeneralMerchandiseGoods) adapter.getData().get(position)).getId())) {
                temp3 = "1";
                break;
            }
        }
        if (temp3.equals("")) {
            activity.goodsList.add((ChooseArticleBean.myGeneralMerchandiseGoods) adapter.getData().get(position));
            ToastUtils.showShort("添加成功");
            if (activity.goodsList.size() > 0) {
                activity.chosenRecycler.setVisibility(View.VISIBLE);
                activity.emptyText.setVisibility(View.GONE);
            }
            if (activity.goodsList.size() > 4) {
                activity.otherLayout.setVisibility(View.VISIBLE);
                activity.chooseAdapter.setNewData(activity.goodsList.subList(0, 4));
            } else {
                activity.otherLayout.setVisibility(View.GONE);
                activity.chooseAdapter.setNewData(activity.goodsList);
            }
        }
    }
}
