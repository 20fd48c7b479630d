/*
 * Handles the category list reply for HomeMoreCategoryActivity2. It reads the data wrapped in
 * ExResults and passes the category list to the activity's adapter.
 */
package com.beldarex.twm.module.main;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.home.MoreBean;
import com.beldarex.twm.utils.DialogCallback;

import java.util.List;

class MoreCategoryCallback extends DialogCallback<ExResults<MoreBean>> {
    final HomeMoreCategoryActivity2 activity;

    MoreCategoryCallback(HomeMoreCategoryActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<MoreBean>> response) {
        ExResults<MoreBean> results = response.body();
        MoreBean body = results.getData();
        // When the data is null the method returns early, and the adapter keeps the list it
        // already shows.
        if (body == null) {
            return;
        }
        List<MoreBean.MoreClassificationBean> categories = body.getMoreClassification();
        // setNewData replaces the adapter's list rather than adding to it.
        activity.categoryAdapter.setNewData(categories);
    }
}
