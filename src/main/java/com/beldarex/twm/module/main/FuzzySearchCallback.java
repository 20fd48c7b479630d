/*
 * Applies fuzzy city search responses to CitySearchActivity. A non-empty list replaces the
 * activity's results and is shown. An empty list is shown with a no-data toast, and an error
 * clears the results.
 */
package com.beldarex.twm.module.main;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.home.AreaBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class FuzzySearchCallback extends DialogCallback<ExResults<AreaBean>> {
    final CitySearchActivity activity;

    FuzzySearchCallback(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<AreaBean>> response) {
        super.onError(response);
        activity.searchResults.clear();
        activity.searchAdapter.setNewData(activity.searchResults);
    }

    @Override
    public void onSuccess(Response<ExResults<AreaBean>> response) {
        // The activity field is replaced by the response list, so later row clicks index this
        // list; a null list throws on size().
        activity.searchResults = response.body().getData().getFuzzySearchCityAreaList();
        if (activity.searchResults.size() > 0) {
            activity.searchAdapter.setNewData(activity.searchResults);
        } else {
            // The list is already empty here; calling setNewData again still refreshes the adapter
            // so older hits disappear.
            activity.searchResults.clear();
            activity.searchAdapter.setNewData(activity.searchResults);
            ToastUtils.showShort("暂无数据");
        }
    }
}
